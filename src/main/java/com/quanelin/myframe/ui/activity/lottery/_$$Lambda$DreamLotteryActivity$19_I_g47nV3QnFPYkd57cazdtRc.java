/*
 * Click listener holding one Dialog; each click hands that dialog and the clicked view to a static
 * DreamLotteryActivity method, so no activity reference is kept.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.app.Dialog;
import android.view.View;

public final class _$$Lambda$DreamLotteryActivity$19_I_g47nV3QnFPYkd57cazdtRc implements View.OnClickListener {
    /**
     * Final and set only in the constructor, so every click refers to the same dialog.
     */
    public final Dialog f$0;

    public _$$Lambda$DreamLotteryActivity$19_I_g47nV3QnFPYkd57cazdtRc(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DreamLotteryActivity._lambda$gameHistoryViewer$14(this.f$0, view);
    }
}
