/*
 * This is the forced stop-broadcast notice. Its constructor sets type MSG_LIVE_STOPPED (18), and
 * it declares an integer room_id.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

/**
 * 后台强制下播通知
 */
public class CustomMsgLiveStopped extends CustomMsg {

    private int room_id;

    public CustomMsgLiveStopped() {
        setType(RoomConstant.CustomMsgType.MSG_LIVE_STOPPED);

    }
}
