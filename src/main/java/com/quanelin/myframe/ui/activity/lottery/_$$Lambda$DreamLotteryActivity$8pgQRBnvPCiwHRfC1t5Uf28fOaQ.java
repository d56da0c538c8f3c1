/*
 * Animator update listener holding a DreamLotteryActivity; each update the animator reports is
 * passed, with the animator itself, to one activity instance method.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;

public final class _$$Lambda$DreamLotteryActivity$8pgQRBnvPCiwHRfC1t5Uf28fOaQ implements ValueAnimator.AnimatorUpdateListener {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$8pgQRBnvPCiwHRfC1t5Uf28fOaQ(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Called once per animation frame, so the target method runs many times over a single
        // animation.
        this.f$0._lambda$lotteryOpenReflashAccount$15$DreamLotteryActivity(valueAnimator);
    }
}
