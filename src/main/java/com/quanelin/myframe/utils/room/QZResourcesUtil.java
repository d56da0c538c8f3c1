package com.quanelin.myframe.utils.room;

import com.quanelin.myframe.MyApplication;

/**
 * Resource lookups for code that has no Context at hand.
 */
public class QZResourcesUtil {

    public static String getString(int resId) {
        // MyApplication.mContext must be set before the first call; the text follows that
        // context's locale.
        return MyApplication.mContext.getString(resId);
    }
}
