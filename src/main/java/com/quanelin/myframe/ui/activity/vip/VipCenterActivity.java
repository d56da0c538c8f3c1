/*
 * Shows the VIP center, with a titled header, a back button and a two-tab pager holding the
 * privilege and detail fragments. The VIP level and the current and next level points are read
 * from Intent extras in initViewAndData. They are stored for reading through the public getters.
 * View fields are bound through ButterKnife's @BindView, and the back button only finishes the
 * activity.
 */
package com.quanelin.myframe.ui.activity.vip;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

import java.util.ArrayList;
import java.util.List;

public class VipCenterActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled in the same order as titleList, privilege first and detail second, so index 0 of each
     * list belongs together.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    private int vip;
    private double level_integral;
    private double next_level_integral;

    @Override
    protected int getLayout() {
        // This layout must contain every id bound by the @BindView fields above.
        return R.layout.activity_vip_center;
    }

    @Override
    protected void initInject() {

    }

    public int getVip() {
        return vip;
    }

    public double getLevel_integral() {
        return level_integral;
    }

    public double getNext_level_integral() {
        return next_level_integral;
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("VIP");
        titleList.add(getResources().getString(R.string.vip_tequan));
        titleList.add(getResources().getString(R.string.vip_detail));
        Intent intent = getIntent();
        vip = intent.getIntExtra("vip", 0);
        // The keys are case-sensitive and begin with a capital letter, unlike the field names.
        // When an extra is absent, the 0L default is widened to 0.0.
        level_integral = intent.getDoubleExtra("Level_integral", 0L);
        next_level_integral = intent.getDoubleExtra("Next_level_integral", 0L);
        fragmentList.add(new VipPrivilegeFragment());
        fragmentList.add(new VipDetailFragment());
        // With only two pages, a limit of one keeps the page beside the visible one alive, so both
        // fragments stay created while swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        // This is called after setAdapter, so the tabs are built from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }


}
