// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fanwe.library.utils.SDViewUtil;

/**
 * Base of the room panels: inflates onCreateContentView() in the constructor, then calls
 * onBaseInit(); while attached it gets the lifecycle of the activity it lives in.
 */
public class SDAppView extends FrameLayout implements View.OnClickListener, LifecycleOwner {
    private final VisibilityHandler mVisibilityHandler = new VisibilityHandler();
    private boolean mConsumeTouchEventEnter;
    private final Application.ActivityLifecycleCallbacks mLifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity == getActivity()) SDAppView.this.onActivityStarted(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == getActivity()) SDAppView.this.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == getActivity()) SDAppView.this.onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == getActivity()) SDAppView.this.onActivityDestroyed(activity);
        }
    };

    public SDAppView(Context context) {
        super(context);
        baseInit();
    }

    public SDAppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseInit();
    }

    public SDAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseInit();
    }

    private void baseInit() {
        int layoutId = onCreateContentView();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        onBaseInit();
    }

    /** Layout inflated into this view on creation; 0 for none. */
    protected int onCreateContentView() {
        return 0;
    }

    protected void onBaseInit() {
    }

    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public <T extends View> T find(int id) {
        return findViewById(id);
    }

    /** Requests bound to a panel live as long as its activity. */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return ((LifecycleOwner) getActivity()).getLifecycle();
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public VisibilityHandler getVisibilityHandler() {
        return mVisibilityHandler;
    }

    /** When true, touches that land on this view stop here instead of reaching the views beneath. */
    public void setConsumeTouchEventEnter(boolean consume) {
        mConsumeTouchEventEnter = consume;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event) || mConsumeTouchEventEnter;
    }

    public void setHeightMatchParent() {
        SDViewUtil.setHeightMatchParent(this);
    }

    public void setHeightWrapContent() {
        SDViewUtil.setHeightWrapContent(this);
    }

    /** Hook for a host that forwards back presses; true means handled. */
    public boolean onBackPressed() {
        return false;
    }

    /** Hook for a host that forwards touches outside this view; true means handled. */
    protected boolean onTouchDownOutside(MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = getActivity();
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(mLifecycle);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Activity activity = getActivity();
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycle);
        }
    }

    public class VisibilityHandler {
        /** Hides this view: GONE when gone is true, else INVISIBLE. */
        public void setInvisible(boolean gone) {
            setVisibility(gone ? View.GONE : View.INVISIBLE);
        }
    }
}
