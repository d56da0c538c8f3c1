/*
 * Shows a customer-service screen: a header with a back button and a right-hand text for the
 * backup service, above a tab strip tied to a ViewPager of CustomerFragment pages. initViewAndData
 * fills the header, adds the one tab title and calls initFragments(false). Tapping the header's
 * right text clears the pager's views and calls initFragments(true), which installs a fresh
 * adapter. The activity and every adapter share titleList, and the clickStatus flag reaches each
 * fragment through its arguments.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    List<String> titleList = new ArrayList<>();




    /**
     * One listener serves both header views and dispatches on the view id; any other id does
     * nothing.
     */
    private View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                //备用客服
                viewPager.removeAllViews();
                // A new adapter replaces the old one, so every page is rebuilt with clickStatus
                // true; titleList is not cleared, so the tab count stays at one.
                initFragments(true);
                break;
        }
    };

    /**
     * getItem builds a new CustomerFragment on each call, passing the title at that position as
     * "type" and the shared flag as "clickStatus" in its argument Bundle.
     */
    private class CustomerAdapter extends FragmentStatePagerAdapter {
        private List<String> titleList;

        private Boolean clickStatus;


        /**
         * titles is kept by reference, so anything later added to the activity's list changes
         * getCount and the page titles.
         */
        public CustomerAdapter(FragmentManager fm, List<String> titles,Boolean clickStatus) {
            super(fm);
            this.titleList = titles;

            this.clickStatus=clickStatus;

        }


        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public Fragment getItem(int position) {
            CustomerFragment customerFragment = new CustomerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", titleList.get(position));
            bundle.putBoolean("clickStatus", clickStatus);
            customerFragment.setArguments(bundle);
            return customerFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {


        headTitle.setText("客服");
        headRight.setText("备用客服");
        headRight.setOnClickListener(mOnClickListener);

        back.setOnClickListener(mOnClickListener);

        titleList.add("在线客服");

        // The initial pages get false; only the head_right click passes true.
        initFragments(false);
    }


    private void initFragments(Boolean clickStatus) {
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new CustomerAdapter(getSupportFragmentManager(), titleList,clickStatus));
        tabLayout.setTabMode(XTabLayout.MODE_FIXED);
        // setupWithViewPager reads tab titles from the adapter's getPageTitle, so it has to run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }


}
