/*
 * Lets the user drag the image inside its parent and still click it. onTouchEvent records the
 * press and turns the gesture into a drag once the finger has gone more than the touch slop from
 * the press point. From then on it moves the view by each step of the finger, clamped to the
 * parent. A press that never became a drag ends in performClick on release.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating image button that can be dragged anywhere inside its parent. A touch that does not
 * move past the touch slop is a click.
 */
public class MoveImage extends AppCompatImageView {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;

    public MoveImage(Context context) {
        this(context, null);
    }

    public MoveImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, because the view itself moves under the finger;
                // view-relative coordinates would shift after every setX.
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop) {
                    moved = true;
                }
                if (moved) {
                    View parent = (View) getParent();
                    float x = getX() + event.getRawX() - lastX;
                    float y = getY() + event.getRawY() - lastY;
                    // Keeps the view wholly inside the parent: with a parent 1080 px wide and a
                    // view 150 px wide, x stays within 0..930.
                    setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
                }
                // Updated on every move, even before the slop is passed, so a drag starts from
                // this event's step instead of jumping by the whole slop distance.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
