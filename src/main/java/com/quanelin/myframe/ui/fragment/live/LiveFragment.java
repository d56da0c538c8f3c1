/*
 * Builds the top-level live screen. It loads the list of room categories and shows one
 * FollowFragment page per category in a tabbed ViewPager, with buttons for customer service and
 * search. initViewAndData requests the categories from RoomMainPresenter at start and again on
 * each swipe-to-refresh. httpCallbackRoomClassFyList then stops and disables the swipe layout,
 * refills titleList and builds a new pager adapter from it. Of the RoomMainContract.View
 * callbacks, only httpError and the category callback do anything here.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomMainContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseMvpFragment<RoomMainPresenter> implements RoomMainContract.View {
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.customer)
    ImageView customer;
    @BindView(R.id.layout_serch)
    LinearLayout layout_serch;

    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Categories shown as tabs; cleared and refilled on each response, and handed by reference to
     * the pager adapter.
     */
    List<RoomClassFyModel.DataBean> titleList = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * 视图数据
     */
    @Override
    protected void initViewAndData() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.classfy();

            }
        });
        // Swiping stays enabled so the user can retry until categories arrive; the category
        // callback then turns it off.
        swipeRefreshLayout.setEnabled(true);
        mPresenter.classfy();
    }

    @OnClick({R.id.customer,R.id.layout_serch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customer:
                // custom_url comes from initActModel's data when both are non-null, otherwise from
                // MyApplication.getCustomerUrl().
                Intent intent=new Intent(getActivity(), CustomerWebViewActivity.class);
                if (MyApplication.initActModel == null) {
                    intent.putExtra("custom_url", MyApplication.getCustomerUrl());
                } else {
                    if (MyApplication.initActModel.getData() != null) {
                        intent.putExtra("custom_url", MyApplication.initActModel.getData().getCustomer_url());
                    } else {
                        intent.putExtra("custom_url", MyApplication.getCustomerUrl());
                    }
                }
                startActivity(intent);
                break;
            case R.id.layout_serch:

                startActivity(new Intent(getActivity(), LiveSerchActivity.class));
                break;
        }
    }

    @Override
    public void httpError(String error) {
        // Returns early when the bound view is null, for example after the bindings were cleared.
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void httpCallback(RoomInfo datas) {

    }

    @Override
    public void httpHostInfo(FollowInfo datas) {

    }

    @Override
    public void httpErrorsports(String error) {

    }

    @Override
    public void httpCallbacksports(GameListBean datas) {

    }

    @Override
    public void httpErrorgame(String error) {

    }

    @Override
    public void httpCallbackgame(GameComBean datas) {

    }

    @Override
    public void httpJoinGameCallback(GameJoinBean datas) {

    }

    @Override
    public void httpJoinGameError(String error) {

    }

    @Override
    public void httpAccusationCallback(BaseModel datas) {

    }

    @Override
    public void httpAccusationCallbackError(String error) {

    }


    @Override
    public void httpCallbackLotteryList(LotteryModel lotteryModel) {

    }

    @Override
    public void httpCallbackSimple(RoomInfo datas) {

    }

    @Override
    public void httpUser_video_asyncError(String error) {

    }

    @Override
    public void httpCallbackFollow(FollowInfo datas) {

    }

    @Override
    public void httpCallbackRoomClassFyList(RoomClassFyModel classFyModel) {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        // After the first success the pull gesture no longer reloads the categories.
        swipeRefreshLayout.setEnabled(false);


        titleList.clear();
        titleList.addAll(classFyModel.getData());

        // A new adapter replaces the old one on each response; the offscreen limit keeps two pages
        // on each side of the current one alive.
        viewPager.setAdapter(new LivePagerAdapter(getChildFragmentManager(), titleList));
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        // Opens on the second tab when there are at least two categories; with fewer the default
        // selection is kept.
        if (titleList.size() > 1) {
            tabLayout.getTabAt(1).select();
        }

    }

    @Override
    public void httpCallbackRoomPay(RoomPayFeeModel datas) {

    }


    /**
     * Creates a FollowFragment per category on demand; FragmentStatePagerAdapter may destroy pages
     * and recreate them through getItem.
     */
    private class LivePagerAdapter extends FragmentStatePagerAdapter {
        private List<RoomClassFyModel.DataBean> titleList;


        public LivePagerAdapter(FragmentManager fm, List<RoomClassFyModel.DataBean> titleList) {
            super(fm);
            // Shares the fragment's titleList instance, so getCount follows whatever the list
            // holds when the pager asks.
            this.titleList = titleList;
        }


        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public Fragment getItem(int position) {
            FollowFragment followFragment = new FollowFragment();
            Bundle bundle = new Bundle();
            // The key "type" matches what FollowFragment reads, so a category with classfy 3 makes
            // that page query with cate 3.
            bundle.putInt("type", titleList.get(position).getClassfy());
            followFragment.setArguments(bundle);
            return followFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position).getTitle();
        }
    }


}
