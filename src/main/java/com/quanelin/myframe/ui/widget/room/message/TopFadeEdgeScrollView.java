package com.quanelin.myframe.ui.widget.room.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView whose bottom fading edge is switched off, so only the top edge can fade when fading
 * edges are enabled.
 */
public class TopFadeEdgeScrollView extends ScrollView {

    public TopFadeEdgeScrollView(Context context) {
        super(context);
    }

    public TopFadeEdgeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopFadeEdgeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Returning 0 means no bottom fade is drawn, while the top strength keeps ScrollView's own
        // behavior.
        return 0.0f;
    }
}
