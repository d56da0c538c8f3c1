package com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list that snaps one full page at a time, like a vertical ViewPager, and reports page
 * changes to an OnViewPagerListener. Vertical scrolling can be switched off while an overlay takes
 * the touches.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    private boolean mCanVerticalScroll = true;
    /**
     * Direction of the last scroll: positive when moving to later pages.
     */
    private int mDrift;

    public ViewPagerLayoutManager(Context context) {
        // Always vertical and never reversed.
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Prevents attaching the snap helper and adding the listener twice when the same
        // RecyclerView is attached again.
        if (mRecyclerView != view) {
            mRecyclerView = view;
            mPagerSnapHelper.attachToRecyclerView(view);
            view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            // Null when no child is attached; then no page is reported.
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView == null) {
                return;
            }
            int position = getPosition(snapView);
            // isBottom is true for the last page, e.g. position 9 of 10 items.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Remembered for onPageRelease; a positive dy scrolls toward later pages.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        // The flag can only take vertical scrolling away, never add it.
        return mCanVerticalScroll && super.canScrollVertically();
    }

    public void setCanVerticalScroll(boolean canVerticalScroll) {
        mCanVerticalScroll = canVerticalScroll;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Reported whenever a page is attached on its own: the first page shown, and the page
            // a jump (scrollToPosition) lands on; pages reached by swiping come through
            // onPageSelected.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mOnViewPagerListener != null) {
                // mDrift of 0 counts as moving on. It holds the last scroll, so a detach with no
                // new scroll reports the earlier direction.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };
}
