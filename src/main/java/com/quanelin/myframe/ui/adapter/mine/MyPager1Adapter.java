/*
 * Serves caller-built fragment and title lists to a FragmentPagerAdapter, returning the stored
 * fragment instances rather than creating new ones.
 */
package com.quanelin.myframe.ui.adapter.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of ready-made fragments; index i of the title list labels index i of the fragment list.
 */
public class MyPager1Adapter extends FragmentPagerAdapter {
    /**
     * Both lists are kept by reference; the title list must be at least as long as the fragment
     * list, since getCount follows the fragments and getPageTitle indexes titles by the same
     * position.
     */
    private List<Fragment> fragmentList;
    private List<String> titleList;

    public MyPager1Adapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
