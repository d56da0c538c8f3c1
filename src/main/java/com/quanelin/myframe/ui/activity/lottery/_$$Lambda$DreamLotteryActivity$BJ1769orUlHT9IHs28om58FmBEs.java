/*
 * Click listener tied to a DreamLotteryActivity that forwards each click, along with the clicked
 * view, to one instance method of that activity.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

public final class _$$Lambda$DreamLotteryActivity$BJ1769orUlHT9IHs28om58FmBEs implements View.OnClickListener {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$BJ1769orUlHT9IHs28om58FmBEs(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view passed on is the one Android reports as clicked.
        this.f$0._lambda$initViewAndData$2$DreamLotteryActivity(view);
    }
}
