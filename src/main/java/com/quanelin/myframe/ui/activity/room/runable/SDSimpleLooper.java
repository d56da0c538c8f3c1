package com.quanelin.myframe.ui.activity.room.runable;

import android.os.Handler;
import android.os.Looper;

/**
 * Looper on the main thread, so the task may touch views.
 */
public class SDSimpleLooper implements ISDLooper {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mPeriod;
    private Runnable mRunnable;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing once the task has been cleared.
            if (mRunnable == null) {
                return;
            }
            mRunnable.run();
            // The task may have stopped the looper; then no further run is posted.
            if (mRunnable != null) {
                // The next run is timed from the end of this one, so the gap is the period plus
                // the task's run time.
                mHandler.postDelayed(this, mPeriod);
            }
        }
    };

    @Override
    public void start(long period, Runnable runnable) {
        // Removes any pending run first, so two loops never run side by side.
        stop();
        mPeriod = period;
        mRunnable = runnable;
        mHandler.post(mLoopRunnable);
    }

    @Override
    public void stop() {
        mHandler.removeCallbacks(mLoopRunnable);
        mRunnable = null;
    }
}
