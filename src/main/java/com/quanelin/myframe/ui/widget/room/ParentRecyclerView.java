/*
 * A RecyclerView that reports it can still scroll up while its first attached child sits partly
 * above the top edge, even when the default check says no. Checks for the downward direction are
 * unchanged.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ParentRecyclerView extends RecyclerView {

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // A direction below 1 covers up (negative) and zero. Precedence reads the return as
        // (!original && child top < 0) || original, so original false with a top of -12 gives
        // true. An empty list has no child 0 and gives false.
        if (direction < 1) {
            // 向上滚动时，第一个子view顶部未完全显示也视为可滚动
            boolean original = super.canScrollVertically(direction);
            return !original && getChildAt(0) != null && getChildAt(0).getTop() < 0 || original;
        }
        return super.canScrollVertically(direction);
    }
}
