/*
 * Finds the view carrying a BottomSheetBehavior by walking up from a ViewPager. After the pager's
 * first layout, and each time paging settles, it enables nested scrolling only inside the page at
 * the current scroll position and asks the sheet to lay out again.
 */
package com.quanelin.myframe.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Helpers for bottom sheets.
 */
public class ButtomSheet {

    /**
     * A BottomSheetBehavior drags the sheet with the first nested-scrolling view it finds, which in
     * a ViewPager may sit on a page that is not shown. These helpers keep only the shown page's
     * scrolling views nested-scroll enabled and let the behavior look again after each page change.
     */
    public static class BottomSheetUtils {

        public static void setupViewPager(final ViewPager viewPager) {
            // The walk starts at the pager itself. With no enclosing sheet, no listener is added
            // and nothing is posted.
            final View bottomSheet = findBottomSheet(viewPager);
            if (bottomSheet == null) {
                return;
            }
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Only the idle state is handled, so pages switch once a swipe has settled,
                    // not while two pages are partly visible.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        update(viewPager, bottomSheet);
                    }
                }
            });
            // Posted so the first pass runs after layout, when the pages' left edges are set.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    update(viewPager, bottomSheet);
                }
            });
        }

        private static void update(ViewPager viewPager, View bottomSheet) {
            // With no padding and a scrollX of 2160, only the page whose left edge is 2160 is
            // enabled. Every other page, including neighbours kept alive, is disabled.
            int shownLeft = viewPager.getScrollX() + viewPager.getPaddingLeft();
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View page = viewPager.getChildAt(i);
                setNestedScrolling(page, page.getLeft() == shownLeft);
            }
            bottomSheet.requestLayout();
        }

        private static void setNestedScrolling(View view, boolean enabled) {
            // Recursion stops at the first NestedScrollingChild on each branch, and views inside
            // it are left unchanged.
            if (view instanceof NestedScrollingChild) {
                ViewCompat.setNestedScrollingEnabled(view, enabled);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    setNestedScrolling(group.getChildAt(i), enabled);
                }
            }
        }

        private static View findBottomSheet(View view) {
            while (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // The walk ends with null at the root, whose parent is not a View.
                if (params instanceof CoordinatorLayout.LayoutParams
                        && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                    return view;
                }
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            return null;
        }
    }
}
