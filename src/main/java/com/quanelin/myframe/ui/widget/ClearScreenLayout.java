/*
 * Moves a set of registered child views sideways as one group while the user drags horizontally.
 * When the finger lifts, the group settles either a full width off screen or back at zero.
 * onInterceptTouchEvent takes the gesture from children once the horizontal move passes the touch
 * slop and exceeds the vertical one. onTouchEvent then drags the views and picks the final state,
 * which cleared keeps between gestures.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Layout of a live room page whose overlay views can be swiped off the screen ("clear screen")
 * and swiped back. A horizontal swipe in the slide direction by more than a quarter of the width
 * clears; a swipe the other way restores. Vertical moves are left to the parent. It only reacts
 * while enabled and while it holds clear views.
 */
public class ClearScreenLayout extends FrameLayout {

    /**
     * Views moved together; each gets the same translationX.
     */
    private final List<View> clearViews = new ArrayList<>();
    /**
     * RIGHT moves views toward positive x; LEFT mirrors every offset through sign.
     */
    private SlideDirection slideDirection = SlideDirection.RIGHT;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * Whether the views rest off screen; it sets where the next drag starts from and which
     * threshold applies.
     */
    private boolean cleared;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSlideDirection(SlideDirection direction) {
        this.slideDirection = direction;
    }

    public void addClearViews(View... views) {
        Collections.addAll(clearViews, views);
    }

    /**
     * Puts every clear view back in place and forgets them.
     */
    public void removeAllClearViews() {
        for (View view : clearViews) {
            view.animate().cancel();
            view.setTranslationX(0);
        }
        clearViews.clear();
        cleared = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled or holding no clear views, touches pass straight to the children.
        if (!isEnabled() || clearViews.isEmpty()) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // The slop keeps taps and small jitters with the children, and the
                // horizontal-over-vertical test leaves vertical scrolls alone. Once dragging,
                // ancestors are told not to take the gesture, and the rest of it comes to
                // onTouchEvent.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || clearViews.isEmpty()) {
            return super.onTouchEvent(ev);
        }
        int sign = slideDirection == SlideDirection.RIGHT ? 1 : -1;
        float dx = ev.getX() - downX;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Returning true on down keeps the gesture here when no child consumed it, so the
                // following moves arrive.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Drags are measured from the resting place: 0 when shown, a full width when
                    // cleared.
                    float start = cleared ? sign * getWidth() : 0;
                    // Clamped to 0..width, so views cannot be pulled past either rest. With RIGHT,
                    // cleared, width 1080 and dx -300, the offset is 780.
                    float offset = Math.max(0, Math.min(getWidth(), sign * (start + dx)));
                    for (View view : clearViews) {
                        view.setTranslationX(sign * offset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float quarter = getWidth() / 4f;
                    // A drag must cover a quarter of the width to change state. On a 1080 px
                    // layout, shown views clear after more than 270 px in the slide direction, and
                    // cleared views come back after 270 px or more the other way; shorter drags
                    // settle back.
                    cleared = cleared ? sign * dx > -quarter : sign * dx > quarter;
                    for (View view : clearViews) {
                        // Animates over 200 ms to the chosen rest; removeAllClearViews cancels
                        // these animations.
                        view.animate().translationX(cleared ? sign * getWidth() : 0).setDuration(200).start();
                    }
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
