/*
 * This is the open-guard success notice, which only sets type MSG_OPEN_GUARD_SUCCESS (81) in its
 * constructor.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

//开通守护成功
public class CustomMsgOpenGuardSuccess extends CustomMsg {

    public CustomMsgOpenGuardSuccess() {
        setType(RoomConstant.CustomMsgType.MSG_OPEN_GUARD_SUCCESS);

    }


}
