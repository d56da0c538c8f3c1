// Stand-in for the sd-lib blocker: drops calls that come within a given duration of the last one let through.
package com.sd.lib.blocker;

import android.os.SystemClock;

public class FDurationBlocker {
    private long mLastTime = -1;

    /**
     * Returns true (block) when the last call let through was less than duration ms ago,
     * otherwise records this call and returns false.
     */
    public synchronized boolean blockDuration(long duration) {
        long now = SystemClock.uptimeMillis();
        if (mLastTime >= 0 && now - mLastTime < duration) {
            return true;
        }
        mLastTime = now;
        return false;
    }
}
