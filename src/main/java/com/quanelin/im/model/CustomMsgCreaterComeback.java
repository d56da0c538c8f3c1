/*
 * This message is for the host coming back. Its constructor sets type MSG_CREATER_COME_BACK (11),
 * and it adds a boolean flag, isMyeself, that defaults to false.
 */
package com.quanelin.im.model;

import com.keswe.hjhsstwo.R;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.myframe.utils.room.QZResourcesUtil;

/**
 主播返回消息
 */
public class CustomMsgCreaterComeback extends CustomMsg {

    /**
     * This subclass keeps its own text field, filled from a string resource each time an instance
     * is created. The overridden getText and setText use this field instead of the base one.
     */
    private String text      = QZResourcesUtil.getString(R.string.room_creater_come_back); //消息文本
    private boolean isMyeself = false;
    public CustomMsgCreaterComeback() {
        setType(RoomConstant.CustomMsgType.MSG_CREATER_COME_BACK);
    }

    @Override
    public String getText() {
        return text;
    }

    public boolean isMyeself() {
        return isMyeself;
    }

    public void setMyeself(boolean myeself) {
        isMyeself = myeself;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
