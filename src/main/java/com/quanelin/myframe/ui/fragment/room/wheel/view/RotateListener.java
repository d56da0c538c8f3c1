package com.quanelin.myframe.ui.fragment.room.wheel.view;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Events of the prize wheel.
 */
public interface RotateListener {

    /**
     * The wheel stopped at position, the value given to startRotate; des is that slice's text.
     */
    void rotateEnd(int position, String des);

    /**
     * Each frame of the spin.
     */
    void rotating(ValueAnimator valueAnimator);

    /**
     * The start button was tapped; the listener asks for a result and then calls startRotate.
     */
    void rotateBefore(ImageView goImg);
}
