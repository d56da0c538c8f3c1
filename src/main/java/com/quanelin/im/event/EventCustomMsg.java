/*
 * This event wraps one CustomMsg, which starts as an empty, non-null instance.
 */
package com.quanelin.im.event;

import com.quanelin.im.model.CustomMsg;

/**
 * 自定义消息事件
 */
public class EventCustomMsg {

    public CustomMsg msg = new CustomMsg();

    public EventCustomMsg() {

    }
}
