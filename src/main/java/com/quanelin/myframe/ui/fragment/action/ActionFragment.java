/*
 * Hosts a two-page tab screen: when the base fragment calls initViewAndData, it fills parallel
 * title and fragment lists, hands both to a pager adapter built on the child fragment manager, and
 * links the tab strip to the pager. The views are ButterKnife bindings, so they must be bound
 * before initViewAndData runs.
 */
package com.quanelin.myframe.ui.fragment.action;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;

import java.util.ArrayList;
import java.util.List;

public class ActionFragment extends BaseMvpFragment {

    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled in step with titleList, so index 0 and index 1 line up across both lists.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_action;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        titleList.add(getResources().getString(R.string.huodong));
        titleList.add(getResources().getString(R.string.renwu));
        fragmentList.add(new ChildActionFragment());
        fragmentList.add(new TaskActionFragment());
        // Keeps one page on each side alive off screen; with only two pages, both stay in memory.
        viewPager.setOffscreenPageLimit(1);
        MyPager1Adapter myPager1Adapter = new MyPager1Adapter(getChildFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(myPager1Adapter);
        tabLayout.setTabMode(1);
        // Tabs are read from the pager's adapter, so the adapter has to be set first.
        tabLayout.setupWithViewPager(viewPager);
    }
}
