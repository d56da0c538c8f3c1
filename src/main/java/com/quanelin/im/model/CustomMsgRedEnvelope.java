/*
 * Red envelope notice in a live room; the constructor only sets its message type.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

/**
 直播红包消息
 */
public class CustomMsgRedEnvelope extends CustomMsg {

    public CustomMsgRedEnvelope() {
        setType(RoomConstant.CustomMsgType.MSG_RED_ENVELOPE);
    }
}
