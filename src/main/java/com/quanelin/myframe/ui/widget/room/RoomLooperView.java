package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;
import com.quanelin.myframe.ui.activity.room.runable.ISDLooper;

import java.util.LinkedList;

/**
 * Room view that shows queued models a few at a time: while the queue holds models, a looper hands
 * it to onLooperWork every period, and the subclass takes what it has room for. The looper stops
 * when the queue is empty and when the view leaves the window.
 */
public abstract class RoomLooperView<T> extends SDAppView {

    private final LinkedList<T> mQueue = new LinkedList<>();
    private ISDLooper mLooper;
    /**
     * True from the start in addModel until stopLooper. It prevents a second start while the
     * looper runs.
     */
    private boolean mLooping;

    private final Runnable mLooperRunnable = new Runnable() {
        @Override
        public void run() {
            // The queue is checked before the work, so the looper runs one more period after the
            // last model is taken, then stops.
            if (mQueue.isEmpty()) {
                stopLooper();
            } else {
                onLooperWork(mQueue);
            }
        }
    };

    public RoomLooperView(Context context) {
        super(context);
    }

    public RoomLooperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract ISDLooper createLooper();

    /**
     * Milliseconds between two looks at the queue.
     */
    protected abstract long getLooperPeriod();

    /**
     * Takes the models it can show now from the head of the queue; the rest wait for the next
     * period.
     */
    protected abstract void onLooperWork(LinkedList<T> queue);

    public void addModel(T model) {
        mQueue.add(model);
        if (!mLooping) {
            if (mLooper == null) {
                // Created on the first model and reused after every stop.
                mLooper = createLooper();
            }
            mLooping = true;
            mLooper.start(getLooperPeriod(), mLooperRunnable);
        }
    }

    protected void stopLooper() {
        if (mLooper != null) {
            mLooper.stop();
        }
        mLooping = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the looper before the view leaves, so the queue is no longer handed over. Models
        // still queued stay there and start again on the next addModel.
        stopLooper();
        super.onDetachedFromWindow();
    }
}
