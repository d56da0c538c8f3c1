/*
 * Builds a three-tab withdrawal screen of withdraw, account management and wager turnover pages,
 * backed by fixed fragments in a MyPager1Adapter, with a header link to the withdrawal history.
 * All setup runs once in initViewAndData, and this screen has no presenter.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现：提现、账户管理、打码流水三个标签页；右上角进入提现记录
 */
public class WithdrawalActivity extends BaseMvpActivity {
    /**
     * Parallel lists: the title at index i labels the fragment at index i, so both must be filled
     * in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.head_title)).setText("提现");
        TextView headRight = findViewById(R.id.head_right);
        headRight.setText("提现记录");
        headRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WithdrawalActivity.this, WithdrawalDetailActivity.class));
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleList.add("提现");
        titleList.add("账户管理");
        titleList.add("打码流水");
        fragmentList.add(new WithdrawalSelfFragment());
        fragmentList.add(new WithdrawalCardFragment());
        fragmentList.add(new WithdrawalDetailsFragment());
        ViewPager viewPager = findViewById(R.id.view_pager);
        XTabLayout tabLayout = findViewById(R.id.tab_layout);
        // Keeps one page on each side of the current one alive, so with three tabs the neighbours
        // of the shown page stay created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        tabLayout.setTabMode(1);
        // Tabs are built from the adapter's pages and titles, so they follow titleList.
        tabLayout.setupWithViewPager(viewPager);
    }
}
