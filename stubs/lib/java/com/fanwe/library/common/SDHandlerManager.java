// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class SDHandlerManager {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static Handler sBackgroundHandler;

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /** One worker thread, started on first use. */
    public static synchronized Handler getBackgroundHandler() {
        if (sBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("SDHandlerManager");
            thread.start();
            sBackgroundHandler = new Handler(thread.getLooper());
        }
        return sBackgroundHandler;
    }
}
