/*
 * Single-method callback that passes the listener the CustomMsg object behind the clicked row.
 */
package com.quanelin.myframe.ui.widget.room.message;

import com.quanelin.im.model.CustomMsg;

/**
 *
 * 直播间消息点击的接口
 *
 *
 */

public interface RoomMsgClick {

    void msgClick(CustomMsg customMsg);
}
