package com.quanelin.myframe.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class Util {

    /**
     * Hides the navigation bar of the activity behind context (immersive: a swipe brings it back
     * for a moment).
     */
    public static void hideBottomUIMenu(Context context) {
        // Only an Activity has a window; other contexts are ignored.
        if (!(context instanceof Activity)) {
            return;
        }
        View decorView = ((Activity) context).getWindow().getDecorView();
        // These flags replace all visibility flags set on the decor view before.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
