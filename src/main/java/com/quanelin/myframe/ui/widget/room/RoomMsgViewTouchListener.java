/*
 * Routes every touch event on the attached view to RoomMsgView.onChatTouch and returns its result,
 * so that method decides whether the event is consumed.
 */
package com.quanelin.myframe.ui.widget.room;

import android.view.MotionEvent;
import android.view.View;

public final class RoomMsgViewTouchListener implements View.OnTouchListener {

    public final RoomMsgView roomMsgView;

    public RoomMsgViewTouchListener(RoomMsgView roomMsgView) {
        this.roomMsgView = roomMsgView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return roomMsgView.onChatTouch(view, motionEvent);
    }
}
