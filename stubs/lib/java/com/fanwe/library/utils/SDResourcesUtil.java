// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class SDResourcesUtil {
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }
}
