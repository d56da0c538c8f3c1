// Stand-in for tablayoutniubility: ties a TabLayoutScroll to a ViewPager2 and its FragPageAdapterVp2.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2<T> {
    private final TabLayoutScroll mTabLayout;
    private final ViewPager2 mViewPager;

    public TabMediatorVp2(TabLayoutScroll tabLayout, ViewPager2 viewPager) {
        mTabLayout = tabLayout;
        mViewPager = viewPager;
    }

    /** Generic in the tab type so that a diamond-created mediator (T = Object) accepts a typed adapter. */
    public <E extends T> TabAdapter<E> setAdapter(FragPageAdapterVp2<E> pageAdapter) {
        pageAdapter.mViewPager = mViewPager;
        mViewPager.setAdapter(pageAdapter);
        final TabAdapter<E> tabAdapter = new TabAdapter<>(mTabLayout, mViewPager, pageAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.onPageSelected(position);
            }
        });
        return tabAdapter;
    }
}
