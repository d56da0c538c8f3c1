/*
 * Click listener storing one Dialog; each click passes that dialog and the clicked view to a
 * static DreamLotteryActivity method.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.app.Dialog;
import android.view.View;

public final class _$$Lambda$DreamLotteryActivity$mXQOaq6tq_wK1uWFASj443jOb0A implements View.OnClickListener {
    /**
     * Final and set only by the constructor, so the same dialog is used for every click.
     */
    public final Dialog f$0;

    public _$$Lambda$DreamLotteryActivity$mXQOaq6tq_wK1uWFASj443jOb0A(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DreamLotteryActivity._lambda$instruction$12(this.f$0, view);
    }
}
