/*
 * Shows a dialog-like panel built from the view_room_guard layout that hides itself when back is
 * pressed or when a touch lands outside it. Every touch event that reaches it switches off
 * vertical scrolling of the room pager.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

public class RoomGuardView extends SDAppView {
    public RoomGuardView(Context context) {
        super(context);
        init();
    }

    public RoomGuardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGuardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_guard;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so the activity does not handle it after the
        // panel is hidden.
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    @Override
    protected boolean onTouchDownOutside(MotionEvent event) {
        // Returning true consumes the outside touch after hiding the panel, as the back-press path
        // does.
        getVisibilityHandler().setInvisible(true);
        return true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
    }

    // Block the room pager's vertical scrolling while this view is being touched
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before super for every event: down, move, up and cancel. Nothing in this class
        // sets the flag back to true.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        return super.dispatchTouchEvent(ev);
    }
}
