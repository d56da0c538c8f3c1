/*
 * Click listener that keeps a DreamLotteryActivity and sends every click, with its view, to one
 * instance method of it.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

public final class _$$Lambda$DreamLotteryActivity$Fpgtf656DtsEUFiQRVPimxjhMVk implements View.OnClickListener {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$Fpgtf656DtsEUFiQRVPimxjhMVk(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The whole response to the click lives in the activity method; this class adds no logic.
        this.f$0._lambda$initViewAndData$3$DreamLotteryActivity(view);
    }
}
