// Stand-in for the sd-lib dialoger animator: scales the dialog content in from zero.
package com.sd.lib.dialoger.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sd.lib.dialoger.Dialoger;

public class ScaleXYCreator implements Dialoger.AnimatorCreator {
    @Override
    public Animator createAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f));
        set.setDuration(200);
        return set;
    }
}
