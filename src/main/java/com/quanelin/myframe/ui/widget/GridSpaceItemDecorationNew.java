package com.quanelin.myframe.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps (in px) for a GridLayoutManager whose items span different numbers of columns: the
 * column and span of each item come from its layout params. Items in the range set with
 * setNoShowSpace (for example a header) get no gap.
 */
public class GridSpaceItemDecorationNew extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEdge;
    private int noShowStart = -1;
    private int noShowEnd = -1;

    public GridSpaceItemDecorationNew(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Positions from start to end (both inclusive) get no gap.
     */
    public GridSpaceItemDecorationNew setNoShowSpace(int start, int end) {
        this.noShowStart = start;
        this.noShowEnd = end;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The default range -1..-1 matches nothing, since negative positions already return. Views
        // under any other layout manager get no gap either.
        if (position < 0 || (position >= noShowStart && position <= noShowEnd)
                || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int start = params.getSpanIndex();
        // end is the first column after the item.
        int end = start + params.getSpanSize();
        if (includeEdge) {
            // With spanCount 4 and spacing 40, an item starting at column 1 and spanning 2 gets
            // left 30 and right 30. Without edges it gets left 10 and right 10.
            outRect.left = spacing - start * spacing / spanCount;
            outRect.right = end * spacing / spanCount;
        } else {
            outRect.left = start * spacing / spanCount;
            outRect.right = spacing - end * spacing / spanCount;
        }
        // No top gap is set, so the first row touches the top edge.
        outRect.bottom = spacing;
    }
}
