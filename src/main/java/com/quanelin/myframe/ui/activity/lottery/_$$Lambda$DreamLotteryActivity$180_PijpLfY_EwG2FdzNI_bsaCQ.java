/*
 * Click listener that keeps an activity and a CustomPopWindow from construction time and, on every
 * click, passes that popup together with the clicked view to one instance method of the activity.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import com.example.zhouwei.library.CustomPopWindow;

public final class _$$Lambda$DreamLotteryActivity$180_PijpLfY_EwG2FdzNI_bsaCQ implements View.OnClickListener {
    public final DreamLotteryActivity f$0;
    public final CustomPopWindow f$1;

    public _$$Lambda$DreamLotteryActivity$180_PijpLfY_EwG2FdzNI_bsaCQ(DreamLotteryActivity dreamLotteryActivity, CustomPopWindow customPopWindow) {
        this.f$0 = dreamLotteryActivity;
        this.f$1 = customPopWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The popup comes from the stored field, not from the view, so each listener instance
        // stays tied to the window it was built with.
        this.f$0._lambda$exit$10$DreamLotteryActivity(this.f$1, view);
    }
}
