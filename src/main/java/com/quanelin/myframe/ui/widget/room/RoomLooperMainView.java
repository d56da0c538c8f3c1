/*
 * Fixes the looper that RoomLooperView uses to a new SDSimpleLooper on each createLooper call.
 * Because createLooper is final, subclasses cannot substitute another looper.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;

import com.quanelin.myframe.ui.activity.room.runable.ISDLooper;
import com.quanelin.myframe.ui.activity.room.runable.SDSimpleLooper;

public abstract class RoomLooperMainView<T> extends RoomLooperView<T> {

    public RoomLooperMainView(Context context) {
        super(context);
    }

    public RoomLooperMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final ISDLooper createLooper() {
        return new SDSimpleLooper();
    }

}
