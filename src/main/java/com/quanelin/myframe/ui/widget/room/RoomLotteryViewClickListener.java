/*
 * Forwards every click on the view it is attached to into RoomLotteryView.handleInitClick, passing
 * the clicked view along unchanged.
 */
package com.quanelin.myframe.ui.widget.room;

import android.view.View;

public final class RoomLotteryViewClickListener implements View.OnClickListener {

    public final RoomLotteryView roomLotteryView;

    public RoomLotteryViewClickListener(RoomLotteryView roomLotteryView) {
        this.roomLotteryView = roomLotteryView;
    }

    @Override
    public final void onClick(View view) {
        roomLotteryView.handleInitClick(view);
    }
}
