/*
 * Shows betting records split into one tab per game type. initViewAndData sets up the header and
 * asks the presenter for the game platforms, but the pager and tabs are built only when that reply
 * reaches httpGamePlatformCallback, so the screen has no pages until then. A non-zero code shows
 * the server message as a toast, and a failed request leaves only the header.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.GameTypesBean;
import com.quanelin.myframe.ui.activity.mine.contract.BettingRecordContract;
import com.quanelin.myframe.ui.activity.mine.presentr.BettingRecordPresenter;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注记录: one tab of betting records per game type.
 */
public class BettingRecordActivity extends BaseMvpActivity<BettingRecordPresenter> implements BettingRecordContract.View {
    ImageView back;
    TextView headTitle;
    XTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Filled together with titleList, one entry per game type, in the order the server returns
     * them.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_betting_record;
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
        headTitle.setText("投注记录");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Asynchronous; the reply arrives in httpGamePlatformCallback or httpGamePlatformError.
        mPresenter.getGamePlatform();
    }

    @Override
    public void httpGamePlatformCallback(GameTypesBean gameTypesBean) {
        // Code 0 is success. For example, two entries in data give two tabs titled with their
        // names, each fragment carrying its own id.
        if (gameTypesBean.getCode() == 0) {
            // Each game type gets a page that reads its id from the "type" argument.
            for (GameTypesBean.DataDTO dataDTO : gameTypesBean.getData()) {
                titleList.add(dataDTO.getName());
                BettingGameFragment fragment = new BettingGameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", dataDTO.getId());
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
            // Scrollable because the number of game types comes from the server and may not fit
            // the screen width.
            tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
            tabLayout.setupWithViewPager(viewPager);
        } else {
            ToastUtils.showShort(gameTypesBean.getMsg());
        }
    }

    /**
     * A failed request leaves the pager without an adapter, so only the header is shown.
     */
    @Override
    public void httpGamePlatformError(String str) {
    }
}
