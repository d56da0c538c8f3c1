/*
 * Decides for each gesture whether it is a horizontal drag. The down point is saved. Once a move
 * goes past the touch slop and is more sideways than vertical, the gesture is flagged and
 * interception is refused for the rest of it. Until then, and for vertical drags,
 * SwipeRefreshLayout's own intercept logic runs unchanged.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves horizontal drags (tabs, pagers, banners inside it) to its
 * children and only takes vertical pulls.
 */
public class ZSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public ZSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ZSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the device's slop in pixels; shorter moves do not yet count as a drag in either
        // direction.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is flagged, later moves skip super, so the child keeps the whole
                // drag.
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                // Both tests are needed. With slop 16, dx 30 and dy 10 is horizontal; dx 30 and dy
                // 40 stays with the refresh logic; dx 10 is too short to decide.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
            default:
                break;
        }
        // Down, up and undecided moves still reach super, so SwipeRefreshLayout sees each gesture
        // from its start.
        return super.onInterceptTouchEvent(ev);
    }
}
