/*
 * Ties one CustomMsg to a click listener, so each click hands that stored message, together with
 * the clicked view, to RoomMsgView.onMessageClick.
 */
package com.quanelin.myframe.ui.widget.room;

import android.view.View;

import com.quanelin.im.model.CustomMsg;

public final class RoomMsgViewClickListener implements View.OnClickListener {

    public final CustomMsg msg;

    public final RoomMsgView roomMsgView;

    public RoomMsgViewClickListener(RoomMsgView roomMsgView, CustomMsg msg) {
        this.roomMsgView = roomMsgView;
        this.msg = msg;
    }

    @Override
    public final void onClick(View view) {
        roomMsgView.onMessageClick(msg, view);
    }
}
