/*
 * IM message announcing that the host started ticket mode; its constructor fixes the message type,
 * and live_fee has a getter but no setter in this class.
 */
package com.quanelin.im;

import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsg;

/**
 * 主播开启门票模式
 */
public class CustomMsgPay extends CustomMsg {

    private int live_fee; //门票价格

    public CustomMsgPay() {
        // Sets type 40.
        setType(RoomConstant.CustomMsgType.MSG_START_PAY_MODE);
    }

    public int getLive_fee() {
        return live_fee;
    }
}
