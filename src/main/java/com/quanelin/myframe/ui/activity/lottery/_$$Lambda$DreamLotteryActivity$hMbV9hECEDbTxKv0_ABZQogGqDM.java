/*
 * Touch listener bound to a DreamLotteryActivity that sends each touch event and its view to one
 * activity instance method and returns that method's result unchanged.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.MotionEvent;
import android.view.View;

public final class _$$Lambda$DreamLotteryActivity$hMbV9hECEDbTxKv0_ABZQogGqDM implements View.OnTouchListener {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$hMbV9hECEDbTxKv0_ABZQogGqDM(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true tells Android the event was consumed, so the view's own touch handling,
        // clicks included, is skipped for that event.
        return this.f$0._lambda$initViewAndData$7$DreamLotteryActivity(view, motionEvent);
    }
}
