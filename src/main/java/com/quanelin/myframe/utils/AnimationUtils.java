package com.quanelin.myframe.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.List;

/**
 * Blinks the winning betting areas after a round.
 */
public class AnimationUtils {

    /**
     * Each view fades out and in six times. A null list (no result yet) flickers nothing.
     */
    public static void flickers(List<View> views, Context context) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
            animation.setDuration(300);
            // 11 repeats give 12 runs of 300 ms each: six fade-outs and six fade-ins, 3.6 s in
            // all.
            animation.setRepeatCount(11);
            // REVERSE plays every second run from 0.2 back to 1, so after the even number of runs
            // the view ends fully opaque.
            animation.setRepeatMode(Animation.REVERSE);
            view.startAnimation(animation);
        }
    }
}
