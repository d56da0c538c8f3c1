// Stand-in for tablayoutniubility: a FragmentStateAdapter over a list of tabs that also describes each tab's view.
package com.cy.tablayoutniubility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public abstract class FragPageAdapterVp2<T> extends FragmentStateAdapter {
    private final List<T> mList = new ArrayList<>();
    ViewPager2 mViewPager;

    public FragPageAdapterVp2(FragmentActivity activity) {
        super(activity);
    }

    public abstract Fragment createFragment(T tab, int position);

    public abstract int getTabLayoutID(int position, T tab);

    public abstract void bindDataToTab(TabViewHolder holder, int position, T tab, boolean selected);

    public void onTabScrolled(TabViewHolder holder, int position, boolean selected, float positionOffset,
                              TabViewHolder centerHolder, int centerPosition, boolean centerSelected, float centerPositionOffset) {
    }

    /** Shows the clicked tab's page. */
    public void onTabClick(TabViewHolder holder, int position, T tab) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        return createFragment(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void add(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAdd(List<T> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
