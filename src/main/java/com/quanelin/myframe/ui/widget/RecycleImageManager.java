package com.quanelin.myframe.ui.widget;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Frees a finished animation view: takes it out of its container and drops its drawable.
 */
public class RecycleImageManager {

    public static void releaseImageViewResouce(ViewGroup parent, ImageView imageView) {
        // A null view is ignored. A null parent only clears the drawable.
        if (imageView == null) {
            return;
        }
        if (parent != null) {
            parent.removeView(imageView);
        }
        // Drops the drawable so the view no longer holds the image.
        imageView.setImageDrawable(null);
    }
}
