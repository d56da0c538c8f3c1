/*
 * Shows two recharge fragments in one frame container and switches between them with a radio
 * group, hiding and showing the fragments rather than recreating them. initViewAndData builds the
 * fragment list, registers the check listener and then checks the first radio button, which fires
 * the listener and shows the first fragment. The listener turns the checked button into an index,
 * looks the fragment up with getFragment and passes it to switchFragment. switchFragment records
 * the fragment on screen in tempFragment, which becomes the one hidden at the next switch. The
 * back button closes the screen.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import java.util.ArrayList;
import java.util.List;

public class RechargeDetailActivity extends BaseMvpActivity {

    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;

    /**
     * The fragment on screen now. It is null until the first switch, and it is the fragment hidden
     * when another one is shown.
     */
    private Fragment tempFragment;
    /**
     * Raw list filled by initFragment: index 0 holds an OnlineRechargeFragment and index 1 an
     * UnlineRechargeFragment, matching the positions the listener produces.
     */
    private List fragments;

    // 当前选中的Fragment下标
    private int position = 0;

    /**
     * 根据下标获取对应的Fragment
     *
     * @param id 下标
     * @return 对应的Fragment，列表为空时返回null
     */
    private Fragment getFragment(int id) {
        if (fragments != null && fragments.size() > 0) {
            // The id must be 0 or 1, or get throws IndexOutOfBoundsException. The listener only
            // passes those two values.
            return (Fragment) fragments.get(id);
        }
        return null;
    }

    private void initFragment() {
        fragments = new ArrayList();
        fragments.add(new OnlineRechargeFragment());
        fragments.add(new UnlineRechargeFragment());
    }

    private void initListener() {
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        position = 0;
                        break;
                    case R.id.rb_2:
                        position = 1;
                        break;

                    // Any other id, such as -1 when the group is cleared, falls back to the first
                    // fragment.
                    default:
                        position = 0;
                        break;
                }

                Fragment to = getFragment(position);

                switchFragment(tempFragment, to);
            }
        });
    }

    private void switchFragment(Fragment from, Fragment to) {

        // Choosing the fragment already shown does nothing, so no fragment is added twice.
        if (tempFragment != to) {
            tempFragment = to;
            if (to != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // On its first display a fragment is added to the container. Later displays only
                // unhide it, so its views and state are kept.
                if (!to.isAdded()) {
                    // 隐藏当前的fragment
                    if (from != null) {
                        transaction.hide(from);
                    }
                    // 把需要显示的fragment添加上
                    transaction.add(R.id.frameLayout, to).commit();

                } else {

                    // 隐藏当前的fragment
                    if (from != null) {
                        transaction.hide(from);
                    }
                    // 将to fragment显示出来
                    transaction.show(to).commit();
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge_detail;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        initFragment();
        initListener();

        headTitle.setText("充值记录");


        // Must run after initListener so that checking the button fires the listener and the first
        // fragment appears. Without it the container stays empty.
        RadioButton radioButton = (RadioButton) rgMain.getChildAt(0);
        radioButton.setChecked(true);

    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
