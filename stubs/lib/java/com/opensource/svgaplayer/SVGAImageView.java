// Stand-in for the SVGA player (renderer): plays an SVGADrawable for a fixed time per loop and reports repeat and finish.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** The stand-in's entities have no frames; each loop lasts this long. */
    private static final long LOOP_MS = 1000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * onStep and onPause never fire in this stub, unlike SVGA's view, which reports onStep on
     * every frame it plays.
     */
    private SVGACallback mCallback;
    private boolean mClearsAfterStop = true;
    private int mLoops;
    private int mLoopsDone;
    private boolean mAnimating;

    private final Runnable mLoopEnd = new Runnable() {
        @Override
        public void run() {
            mLoopsDone++;
            if (mLoops > 0 && mLoopsDone >= mLoops) {
                stopAnimation();
            } else {
                if (mCallback != null) {
                    mCallback.onRepeat();
                }
                MAIN.postDelayed(this, LOOP_MS);
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    /** 0 repeats until stopped. */
    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        MAIN.removeCallbacks(mLoopEnd);
        mLoopsDone = 0;
        mAnimating = true;
        MAIN.postDelayed(mLoopEnd, LOOP_MS);
    }

    public void stopAnimation() {
        stopAnimation(mClearsAfterStop);
    }

    /** Stopping a running animation reports onFinished, as the end of the last loop does. */
    public void stopAnimation(boolean clear) {
        MAIN.removeCallbacks(mLoopEnd);
        if (clear) {
            setImageDrawable(null);
        }
        if (mAnimating) {
            mAnimating = false;
            if (mCallback != null) {
                mCallback.onFinished();
            }
        }
    }
}
