/*
 * Animator update listener that keeps an activity and one ValueAnimator fixed at construction; on
 * each update it passes the stored animator first and the animator that fired second to an
 * activity instance method.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;

public final class _$$Lambda$DreamLotteryActivity$kRqDfy0N85mFAxN09aSHqC1kqQM implements ValueAnimator.AnimatorUpdateListener {
    public final DreamLotteryActivity f$0;
    public final ValueAnimator f$1;

    public _$$Lambda$DreamLotteryActivity$kRqDfy0N85mFAxN09aSHqC1kqQM(DreamLotteryActivity dreamLotteryActivity, ValueAnimator valueAnimator) {
        this.f$0 = dreamLotteryActivity;
        this.f$1 = valueAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Argument order matters: the captured animator goes first and the reporting one second,
        // which lets the handler tell them apart.
        this.f$0._lambda$onPlayersItemClick$16$DreamLotteryActivity(this.f$1, valueAnimator);
    }
}
