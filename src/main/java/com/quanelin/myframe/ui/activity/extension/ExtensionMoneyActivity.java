/*
 * Shows the promotion page as a ViewPager with three fragment tabs linked to an XTabLayout. The
 * tab titles come from string resources, and each title is paired by index with one fragment. The
 * header's right image opens ExtensionExampleActivity and passes share_icon as an extra. That
 * value starts out null and is only filled in through setShare_icon.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.content.Intent;
import android.view.View;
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
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import java.util.ArrayList;
import java.util.List;

//推广赚钱
public class ExtensionMoneyActivity extends BaseMvpActivity {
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
    /**
     * fragmentList and titleList are handed to the pager adapter together. They must have the same
     * length and order, because a tab's title and its fragment share an index.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    @BindView(R.id.right_image)
    ImageView rightImage;
    /**
     * This stays null until setShare_icon is called. A null value makes ExtensionExampleActivity
     * skip loading the icon.
     */
    private String share_icon;

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_make_money;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("推广赚钱");
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageDrawable(getResources().getDrawable(R.mipmap.extension_head_img));
        titleList.add(getResources().getString(R.string.wdtg));
        titleList.add(getResources().getString(R.string.tgcx));
        titleList.add(getResources().getString(R.string.yjcx));
        fragmentList.add(new ExtensionForMeFragment());
        fragmentList.add(new ExtensionGetMoneyFragment());
        fragmentList.add(new ExtensionAchievementsFragment());
        // A limit of 1 keeps one page on each side of the current one alive. With three tabs, all
        // fragments stay in memory while the middle tab is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        // This must run after setAdapter, since the tab layout builds its tabs from the adapter's
        // pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.back, R.id.right_image})
    public void onClick(View view) {
        // Both bound views share this handler, and the view id decides which action runs.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_image:
                Intent intent = new Intent(this, ExtensionExampleActivity.class);
                // The extra is passed even when null; the example page treats null the same as
                // empty.
                intent.putExtra("share_icon", share_icon);
                startActivity(intent);
                break;
        }
    }
}
