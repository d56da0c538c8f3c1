package com.quanelin.myframe.ui.widget.room;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of space px after every item of a linear list: to the right of each item in a horizontal
 * list, below it in a vertical one.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Only a horizontal LinearLayoutManager, or a subclass of it, gets the right gap. Any
        // other manager, or none, gets the bottom gap.
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            // The last item gets the gap too, so the list ends with space px of padding.
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }
}
