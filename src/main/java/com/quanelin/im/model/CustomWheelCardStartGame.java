/*
 * Wheel card game notice that betting has opened; the constructor only sets its message type.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

/**
 轮盘开始加注消息
 */
public class CustomWheelCardStartGame extends CustomMsg {

    public CustomWheelCardStartGame() {
        setType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_STARTGAME);
    }
}
