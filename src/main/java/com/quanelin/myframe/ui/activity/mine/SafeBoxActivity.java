/*
 * Hosts a three-tab safe box screen (into, out, detail) in a ViewPager and holds the box and total
 * balances passed in by the starting intent. Tab titles and fragments live in two lists that are
 * paired by index and must stay in the same order. setSafeText writes new balances straight into
 * views inside the first two fragments.
 */
package com.quanelin.myframe.ui.activity.mine;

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
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SafeBoxActivity extends BaseMvpActivity {
    @BindView(R.id.back)
    ImageView back;
    /**
     * Read once from the intent in initViewAndData and exposed only through its getter; nothing in
     * this class writes it afterwards.
     */
    private double box_account;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.head_title)
    TextView headTitle;
    private TextView inbox;
    private TextView inqb;
    private TextView outbox;
    private TextView outqb;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    private double total_account;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Index 0 must be SafeIntoFragment and index 1 must be SafeOutFragment, because setSafeText
     * reads views from those positions.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Paired by index with fragmentList to give each tab its title.
     */
    List<String> titleList = new ArrayList<>();

    public double getBox_account() {
        return this.box_account;
    }

    public double getTotal_account() {
        return this.total_account;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_safe_box;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        this.headTitle.setText("保险箱");
        this.titleList.add(getResources().getString(R.string.zr));
        this.titleList.add(getResources().getString(R.string.qc));
        this.titleList.add(getResources().getString(R.string.mx));
        Intent intent = getIntent();
        // getDoubleExtra falls back to 0.0 when the starting intent carries no such extra.
        this.box_account = intent.getDoubleExtra("box_account", 0.0d);
        this.total_account = intent.getDoubleExtra("total_account", 0.0d);
        this.fragmentList.add(new SafeIntoFragment());
        this.fragmentList.add(new SafeOutFragment());
        this.fragmentList.add(new SafeDetailFragment());
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.setAdapter(new MyPager1Adapter(getSupportFragmentManager(), this.fragmentList, this.titleList));
        this.tabLayout.setTabMode(1);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    /**
     * Writes the wallet balance ye and the box balance box_ye into both the into tab and the out
     * tab, formatted by CommonUtil.double2Str. The text views are looked up afresh through each
     * fragment's root view on every call, so both fragments must already have created their views.
     */
    public void setSafeText(double ye, double box_ye) {
        this.inqb = (TextView) this.fragmentList.get(0).getView().findViewById(R.id.in_qbye);
        this.inbox = (TextView) this.fragmentList.get(0).getView().findViewById(R.id.in_boxye);
        this.outqb = (TextView) this.fragmentList.get(1).getView().findViewById(R.id.out_qbye);
        this.outbox = (TextView) this.fragmentList.get(1).getView().findViewById(R.id.out_boxye);
        this.inqb.setText(CommonUtil.double2Str(Double.valueOf(ye)));
        this.inbox.setText(CommonUtil.double2Str(Double.valueOf(box_ye)));
        this.outqb.setText(CommonUtil.double2Str(Double.valueOf(ye)));
        this.outbox.setText(CommonUtil.double2Str(Double.valueOf(box_ye)));
    }
}
