package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

/**
 * Wheel message (win, draw opened, wheel exit) whose text sits in data; data stays null until it
 * is set.
 */
public class CustomWheelData extends CustomMsg {
    private CustomWheelDataC data;

    public CustomWheelData() {
        setType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL);
    }

    /**
     * Returns null until data is set; check it before calling getMsg.
     */
    public CustomWheelDataC getData() {
        return data;
    }

    /**
     * Inner, non-static class, like the payloads of the other wheel messages.
     */
    public class CustomWheelDataC {
        private String msg = ""; //消息文本

        public String getMsg() {
            return msg;
        }
    }
}
