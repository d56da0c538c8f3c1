/*
 * Click listener created with an activity and a CustomPopWindow; each click passes that popup and
 * the clicked view to one instance method of the activity.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import com.example.zhouwei.library.CustomPopWindow;

public final class _$$Lambda$DreamLotteryActivity$IXxyMHSW1QAOclPVeyhS7Srfncs implements View.OnClickListener {
    public final DreamLotteryActivity f$0;
    public final CustomPopWindow f$1;

    public _$$Lambda$DreamLotteryActivity$IXxyMHSW1QAOclPVeyhS7Srfncs(DreamLotteryActivity dreamLotteryActivity, CustomPopWindow customPopWindow) {
        this.f$0 = dreamLotteryActivity;
        this.f$1 = customPopWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The popup is taken from the field set at construction, so the handler always receives
        // the window this listener was made for.
        this.f$0._lambda$exit$9$DreamLotteryActivity(this.f$1, view);
    }
}
