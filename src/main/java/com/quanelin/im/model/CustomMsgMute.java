/*
 * Notice that a user was muted or unmuted; the constructor only fixes the message type.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

/**
 用户禁言/解禁消息
 */
public class CustomMsgMute extends CustomMsg {

    public CustomMsgMute() {
        setType(RoomConstant.CustomMsgType.MSG_MUTE);
    }
}
