/*
 * Sets up the message centre: a header with a back button and a ViewPager of two fragments, site
 * messages then system notices, linked to a tab strip. The title list and fragment list are filled
 * in the same order, so entry i of one belongs with entry i of the other in the pager adapter.
 */
package com.quanelin.myframe.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: site messages and system notices in two tabs.
 */
public class MessageCenterNewActivity extends MessageCenterActivity {
    ImageView back;
    TextView headTitle;
    XTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Kept parallel to titleList; the adapter pairs the two lists by position, so any addition
     * must be made to both in the same order.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        back = findViewById(R.id.back);
        headTitle = findViewById(R.id.head_title);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        headTitle.setText("消息中心");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleList.add("站内信");
        titleList.add("系统公告");
        fragmentList.add(new MessageInsideFragment());
        fragmentList.add(new MessageNoticeFragment());
        // Keeps one page on each side alive, so with only two tabs both fragments stay created
        // while switching.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        // Called after setAdapter so the tab strip is built from the adapter that was just set.
        tabLayout.setupWithViewPager(viewPager);
    }
}
