// Stand-in for tablayoutniubility: builds the tab views of a TabLayoutScroll and marks the ViewPager2's current page.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter<T> {
    private final TabLayoutScroll mTabLayout;
    private final ViewPager2 mViewPager;
    private final FragPageAdapterVp2<T> mPageAdapter;
    private final List<T> mList = new ArrayList<>();
    private final List<TabViewHolder> mHolders = new ArrayList<>();

    TabAdapter(TabLayoutScroll tabLayout, ViewPager2 viewPager, FragPageAdapterVp2<T> pageAdapter) {
        mTabLayout = tabLayout;
        mViewPager = viewPager;
        mPageAdapter = pageAdapter;
    }

    public void add(List<T> list) {
        mList.addAll(list);
        rebuild();
    }

    public void clearAdd(List<T> list) {
        mList.clear();
        mList.addAll(list);
        rebuild();
    }

    private void rebuild() {
        LinearLayout strip = mTabLayout.mStrip;
        strip.removeAllViews();
        mHolders.clear();
        for (int i = 0; i < mList.size(); i++) {
            final int position = i;
            final T tab = mList.get(i);
            View view = LayoutInflater.from(strip.getContext()).inflate(mPageAdapter.getTabLayoutID(i, tab), strip, false);
            final TabViewHolder holder = new TabViewHolder(view);
            view.setOnClickListener(v -> mPageAdapter.onTabClick(holder, position, tab));
            mHolders.add(holder);
            strip.addView(view);
        }
        onPageSelected(mViewPager.getCurrentItem());
    }

    void onPageSelected(int current) {
        for (int i = 0; i < mHolders.size(); i++) {
            mPageAdapter.bindDataToTab(mHolders.get(i), i, mList.get(i), i == current);
        }
        if (current >= 0 && current < mHolders.size()) {
            View tab = mHolders.get(current).itemView;
            mTabLayout.smoothScrollTo(tab.getLeft() - (mTabLayout.getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
