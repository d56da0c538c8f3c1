// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String msg) {
        Log.i("LogUtil", msg);
    }
}
