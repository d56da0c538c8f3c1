package com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * A page left the screen; isNext is true when the list moved on to a later page.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The list came to rest on a page; isBottom is true for the last page.
     */
    void onPageSelected(int position, boolean isBottom);
}
