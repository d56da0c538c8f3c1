/*
 * Click listener that stores a DreamLotteryActivity and forwards each click and its view to one
 * instance method of that activity.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

public final class _$$Lambda$DreamLotteryActivity$KswDFdI_6rNt6TYz1lDlOBFSiQg implements View.OnClickListener {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$KswDFdI_6rNt6TYz1lDlOBFSiQg(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the view is passed; any other state the handler needs must come from the activity
        // itself.
        this.f$0._lambda$initViewAndData$0$DreamLotteryActivity(view);
    }
}
