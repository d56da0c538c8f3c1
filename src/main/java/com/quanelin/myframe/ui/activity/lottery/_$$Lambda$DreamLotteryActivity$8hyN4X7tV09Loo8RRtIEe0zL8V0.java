/*
 * Click listener that stores a Dialog and on each click passes it, with the clicked view, to a
 * static DreamLotteryActivity method.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.app.Dialog;
import android.view.View;

public final class _$$Lambda$DreamLotteryActivity$8hyN4X7tV09Loo8RRtIEe0zL8V0 implements View.OnClickListener {
    /**
     * Assigned once in the constructor, so clicks always refer to this dialog.
     */
    public final Dialog f$0;

    public _$$Lambda$DreamLotteryActivity$8hyN4X7tV09Loo8RRtIEe0zL8V0(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DreamLotteryActivity._lambda$gameHistory$13(this.f$0, view);
    }
}
