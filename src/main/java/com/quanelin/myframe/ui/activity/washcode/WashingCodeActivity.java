/*
 * Shows the member's wash-code totals and one page per game type, with a button that requests a
 * wash and then reloads. initViewAndData wires the header and buttons, calls getWashCode and shows
 * the loading dialog. httpCallback fills the three totals on every successful reply and builds the
 * tab pages once. A wash reply in httpMenberCallback is toasted and, when its code is 0, triggers
 * getWashCode again, so the totals refresh through the same httpCallback path. Every callback,
 * success or error, dismisses the loading dialog.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.ui.activity.washcode.contract.WashingCodeContract;
import com.quanelin.myframe.ui.activity.washcode.presenter.WashingCodePresenter;
import com.quanelin.myframe.ui.adapter.mine.MyPager1Adapter;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗码：总打码量、可洗码金额、上次洗码时间，每个游戏类型一页（WashingCadeFragment，参数 "data"）；
 * 一键洗码后重新读取；右上角进入洗码记录
 */
public class WashingCodeActivity extends BaseMvpActivity<WashingCodePresenter> implements WashingCodeContract.View {
    private TextView tvCodeAmount, tvCleanAmount, tvCleanTime;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Set once the pages are created and never reset, so the pager is not rebuilt even if a later
     * reply lists different game types.
     */
    private boolean pagesBuilt;

    @Override
    protected int getLayout() {
        return R.layout.activity_washing_code;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.head_title)).setText("洗码");
        TextView headRight = findViewById(R.id.head_right);
        headRight.setText("洗码记录");
        headRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WashingCodeActivity.this, WashingCodeHistoryActivity.class));
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCodeAmount = findViewById(R.id.tv_code_amount);
        tvCleanAmount = findViewById(R.id.tv_clean_amount);
        tvCleanTime = findViewById(R.id.tv_clean_time);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.btn_wash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog shown next is dismissed by httpMenberCallback or
                // httpMenberError.
                mPresenter.menberWashCode();
                dialogShow();
            }
        });
        // Initial load; its reply lands in httpCallback or httpError, and both dismiss the dialog
        // shown next.
        mPresenter.getWashCode();
        dialogShow();
    }

    @Override
    public void httpCallback(WashCodeBean washCodeBean) {
        dialogDismiss();
        // Any non-zero code is a failure: its message is toasted and the totals already on screen
        // keep their old values.
        if (washCodeBean.getCode() != 0) {
            ToastUtils.showShort(washCodeBean.getMsg());
            return;
        }
        WashCodeBean.DataDTO data = washCodeBean.getData();
        tvCodeAmount.setText(CommonUtil.double2Str(data.getCode_amount_total()));
        tvCleanAmount.setText(CommonUtil.double2Str(data.getClean_amount_total()));
        tvCleanTime.setText(data.getClean_time());
        // The pages are built from the first reply only; later replies refresh the totals.
        if (pagesBuilt || data.getTypeList() == null) {
            return;
        }
        // A reply whose type list is null leaves the flag false, so a later reply can still build
        // the pages.
        pagesBuilt = true;
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (WashCodeBean.DataDTO.TypeListDTO type : data.getTypeList()) {
            WashingCadeFragment fragment = new WashingCadeFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its own type entry under the key data; titles are added in the
            // same loop, so tab i labels page i.
            bundle.putSerializable("data", type);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            titleList.add(type.getName());
        }
        viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), fragmentList, titleList));
        tabLayout.setTabMode(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpMenberCallback(WashCodeBean washCodeBean) {
        dialogDismiss();
        ToastUtils.showShort(washCodeBean.getMsg());
        // Only a successful wash reloads; the reload's reply goes through httpCallback, which
        // refreshes the totals but keeps the pages built earlier.
        if (washCodeBean.getCode() == 0) {
            mPresenter.getWashCode();
        }
    }

    @Override
    public void httpMenberError(String error) {
        dialogDismiss();
    }
}
