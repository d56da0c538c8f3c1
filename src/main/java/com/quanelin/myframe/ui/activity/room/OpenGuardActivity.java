/*
 * Shows a live room's guard packages on two tabs. After setting the header, it loads the guard
 * configs behind a progress dialog. The reply is split into a silver list (type 1) and a star list
 * (all other types), and only then is the pager adapter created, with each page a
 * FragmentOpenGuard given its position and the matching list.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomOpenGuardContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomOpenGuardPresenter;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通守护：银之守护和星之守护两页，每页是一个 FragmentOpenGuard；购买成功后页面关闭。
 */
public class OpenGuardActivity extends BaseMvpActivity<RoomOpenGuardPresenter> implements RoomOpenGuardContract.View {

    /**
     * Cleared and refilled on each reply; page 0 receives this list.
     */
    private final List<RoomGuardOpenModel.GuardConfig> silverDatas = new ArrayList<>();
    private final List<RoomGuardOpenModel.GuardConfig> goldDatas = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_open_guard;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.head_title)).setText("开通守护");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialogShow();
        mPresenter.getGuardConfigList();
    }

    /**
     * Configs of type 1 are the silver guard, all others the star guard, as in the room's guard
     * sheet.
     */
    @Override
    public void httpCallback(RoomGuardOpenModel model) {
        dialogDismiss();
        silverDatas.clear();
        goldDatas.clear();
        for (RoomGuardOpenModel.GuardConfig config : model.getData()) {
            if (config.getType() == 1) {
                silverDatas.add(config);
            } else {
                goldDatas.add(config);
            }
        }
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state while the other stays started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is silver and 1 is star, and getPageTitle uses the same mapping, so
                // the two must change together.
                return FragmentOpenGuard.newInstance(position, position == 0 ? silverDatas : goldDatas);
            }

            @Override
            public int getCount() {
                // Fixed at two even when a list is empty, so a tab can show no packages.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "银之守护" : "星之守护";
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
        // Every failure shows the same timeout message, not the message passed in.
        ToastUtils.showShort("请求网络超时,请检查你的网络");
    }
}
