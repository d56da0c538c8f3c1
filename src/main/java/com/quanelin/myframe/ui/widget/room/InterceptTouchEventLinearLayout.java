/*
 * A LinearLayout that claims every touch event delivered to it, so those events never fall through
 * to views underneath.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 消费所有传到自身的触摸事件，不再向下层view传递
 */
public class InterceptTouchEventLinearLayout extends LinearLayout {
    public InterceptTouchEventLinearLayout(Context context) {
        super(context);
    }

    public InterceptTouchEventLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchEventLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The superclass still handles the event so any click handling the layout has keeps
        // working. Its return value is ignored because returning true is what keeps the event from
        // going to views underneath.
        super.onTouchEvent(ev);
        return true;
    }
}
