package com.quanelin.im.model;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A room's custom message: who it is for, its type, room and text, and its IM form.
 */
public interface ICustomMsg {
    String getTo_user_id();

    int getType();

    String getRoom_id();

    String getText();

    String getUser_id();

    V2TIMMessage parseToTIMMessage();
}
