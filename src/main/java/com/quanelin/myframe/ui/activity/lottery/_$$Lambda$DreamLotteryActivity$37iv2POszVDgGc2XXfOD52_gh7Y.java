/*
 * Animator update listener that, for each update a ValueAnimator reports, calls one instance
 * method of the stored DreamLotteryActivity with that animator.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.ValueAnimator;

public final class _$$Lambda$DreamLotteryActivity$37iv2POszVDgGc2XXfOD52_gh7Y implements ValueAnimator.AnimatorUpdateListener {
    public final DreamLotteryActivity f$0;

    public _$$Lambda$DreamLotteryActivity$37iv2POszVDgGc2XXfOD52_gh7Y(DreamLotteryActivity dreamLotteryActivity) {
        this.f$0 = dreamLotteryActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The argument is the animator that fired this update, not a stored one, so the same
        // listener works for any animator it is added to.
        this.f$0._lambda$expandWatchers$8$DreamLotteryActivity(valueAnimator);
    }
}
