/*
 * Shows a personal report as one tab per game type fetched from the server. initViewAndData asks
 * the presenter for the game types. httpCallback collects each type's name as a tab title, gives
 * the ViewPager an adapter built from those titles and the type list, and links the tab layout to
 * the pager. Each page is a PersonalReportFragment told which game type to show through its "type"
 * argument. A non-zero response code only shows the server message.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.GameTypesBean;
import com.quanelin.myframe.ui.activity.mine.contract.PersonalReportContract;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalReportPresenter;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人报表
 */
public class PersonalReportActivity extends BaseMvpActivity<PersonalReportPresenter> implements PersonalReportContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<GameTypesBean.DataDTO> data;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Each successful response appends titles here rather than replacing them.
     */
    List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_report;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("个人报表");
        mPresenter.getgameTypes();
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpCallback(GameTypesBean gameTypesBean) {
        if (gameTypesBean.getCode() == 0) {
            data = gameTypesBean.getData();
            for (int i = 0;i < data.size(); i++) {
                titleList.add(data.get(i).getName());
            }
            // Keeps one page on each side of the current one alive.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(new PersonalReportAdapter(getSupportFragmentManager(), titleList, data));
            tabLayout.setupWithViewPager(viewPager);
        } else {
            ToastUtils.showShort(gameTypesBean.getMsg());
        }
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    private class PersonalReportAdapter extends FragmentStatePagerAdapter {
        private List<String> titleList;
        private List<GameTypesBean.DataDTO> data;
        /**
         * Holds the same list objects as the activity; titleList and data must stay the same
         * length and order, since the page count comes from the titles but each page is built from
         * data.
         */
        public PersonalReportAdapter(FragmentManager fm, List<String> titleList, List<GameTypesBean.DataDTO> data) {
            super(fm);
            this.titleList = titleList;
            this.data = data;
        }

        @Override
        public int getCount() {
            // For example, two game types give two tabs.
            return titleList.size();
        }

        @Override
        public Fragment getItem(int position) {
            //根据位置返回实际对应的Fragment
            PersonalReportFragment frag = new PersonalReportFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", data.get(position).getId());
            frag.setArguments(bundle);
            return frag;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
