/*
 * Animator update listener holding a DreamLotteryActivity; each frame's update is passed, together
 * with the reporting animator, to one activity instance method.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;

public final class _$$Lambda$DreamLotteryActivity$M4mioQvwDWRQBMh2MiOqmYUFGfM implements ValueAnimator.AnimatorUpdateListener {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$M4mioQvwDWRQBMh2MiOqmYUFGfM(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator argument is the one firing now, so the handler can read its current state
        // on each call.
        this.f$0._lambda$initViewAndData$5$DreamLotteryActivity(valueAnimator);
    }
}
