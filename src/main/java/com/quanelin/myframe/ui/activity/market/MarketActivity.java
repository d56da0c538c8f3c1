/*
 * Shows the trading market as three swipeable tabs in a ViewPager: buy, sell, and the user's own
 * orders, each a fragment. titleList and fragmentList are filled in the same order and handed
 * together to MyPager1Adapter. setupWithViewPager then builds the tabs from that adapter.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.activity.market.presenter.MarketPresenter;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易市场：我要买、我要卖、我的订单三个标签页
 */
public class MarketActivity extends BaseMvpActivity<MarketPresenter> {
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_market;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.head_title)).setText("交易市场");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Titles must keep the same order and count as the fragments added below, because the
        // adapter pairs them by index.
        titleList.add("我要买");
        titleList.add("我要卖");
        titleList.add("我的订单");
        fragmentList.add(new MarketToBuyFragment());
        fragmentList.add(new MarketToSelFragment());
        // Type 3 asks gold-list for the member's own orders (1 and 2 are the buy and sell lists).
        fragmentList.add(new OrderFragment(3));
        ViewPager viewPager = findViewById(R.id.view_pager);
        XTabLayout tabLayout = findViewById(R.id.tab_layout);
        // Keeps one page on each side alive. With three pages, all of them stay built only while
        // the middle tab is current.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        tabLayout.setTabMode(1);
        // The tab layout takes its titles from the adapter set above.
        tabLayout.setupWithViewPager(viewPager);
    }
}
