// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.utils;

import android.widget.TextView;

public class SDViewBinder {
    public static void setTextView(TextView textView, CharSequence content) {
        textView.setText(content);
    }
}
