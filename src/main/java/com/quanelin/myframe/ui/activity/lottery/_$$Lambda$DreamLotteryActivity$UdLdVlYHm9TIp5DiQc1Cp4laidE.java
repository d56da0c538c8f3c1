/*
 * Click listener tied to a DreamLotteryActivity; each click and its view go straight to one
 * instance method of the activity.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

public final class _$$Lambda$DreamLotteryActivity$UdLdVlYHm9TIp5DiQc1Cp4laidE implements View.OnClickListener {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$UdLdVlYHm9TIp5DiQc1Cp4laidE(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view passed is the clicked one, so a handler shared by several views can tell them
        // apart.
        this.f$0._lambda$httpCallbackSnatchBean$17$DreamLotteryActivity(view);
    }
}
