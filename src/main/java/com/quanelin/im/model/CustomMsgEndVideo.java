/*
 * This is the end-of-video notice. Its constructor sets type MSG_END_VIDEO (7), and show_num adds
 * one integer count.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;

/**
 结束视频通知
 */
public class CustomMsgEndVideo extends CustomMsg {

    private int show_num; //一场直播观看人数

    public CustomMsgEndVideo() {
        setType(RoomConstant.CustomMsgType.MSG_END_VIDEO);

    }

    public int getShow_num() {
        return show_num;
    }

    public void setShow_num(int show_num) {
        this.show_num = show_num;
    }
}
