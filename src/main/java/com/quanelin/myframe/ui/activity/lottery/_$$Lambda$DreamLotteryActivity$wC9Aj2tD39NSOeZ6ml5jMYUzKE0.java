/*
 * Click listener bound to a DreamLotteryActivity that forwards every click, with the clicked view,
 * to one instance method of the activity.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

public final class _$$Lambda$DreamLotteryActivity$wC9Aj2tD39NSOeZ6ml5jMYUzKE0 implements View.OnClickListener {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$wC9Aj2tD39NSOeZ6ml5jMYUzKE0(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All behaviour lives in the activity method; this call is the listener's only work.
        this.f$0._lambda$httpCallbackSnatchBean$18$DreamLotteryActivity(view);
    }
}
