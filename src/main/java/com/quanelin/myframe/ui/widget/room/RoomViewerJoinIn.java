package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;

/**
 * 观众进场提示。The room screen keeps a field of this type and drops it when it leaves a room; it
 * never creates one.
 */
public class RoomViewerJoinIn extends SDAppView {

    public RoomViewerJoinIn(Context context) {
        super(context);
    }

    /**
     * Used when the view is declared in a layout file.
     */
    public RoomViewerJoinIn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
