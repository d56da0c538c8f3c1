/*
 * Turns touch scrolling of a RecyclerView on and off with one flag. When the flag is off, both the
 * intercept handler and the touch handler return false, so the list neither takes nor consumes
 * drags. Scrolling started from code, such as smoothScrollToPosition, does not pass through these
 * handlers and keeps working.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose touch scrolling can be switched off while a round is running; scrolling
 * from code (smoothScrollToPosition) still works.
 */
public class MyRecycler extends RecyclerView {

    private boolean scrollEnabled = true;

    public MyRecycler(Context context) {
        super(context);
    }

    public MyRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void enableVerticalScroll(boolean enable) {
        this.scrollEnabled = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // When scrolling is off, the && stops before super is called, so RecyclerView sees no part
        // of the gesture.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onTouchEvent(e);
    }
}
