/*
 * IM message telling viewers that the host left; the constructor only fixes its message type.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

/**
 主播离开消息
 */
public class CustomMsgCreaterLeave extends CustomMsg {

    public CustomMsgCreaterLeave() {
        setType(RoomConstant.CustomMsgType.MSG_CREATER_LEAVE);
    }
}
