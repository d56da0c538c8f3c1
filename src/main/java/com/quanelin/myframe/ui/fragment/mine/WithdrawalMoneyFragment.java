/*
 * Hosts withdrawal pages as child fragments inside a frame, switched by a radio group. The list
 * holds one WithdrawalCardFragment, and every checked id maps to position 0. initViewAndData
 * builds the list, attaches the listener and then checks the first button, which fires the
 * listener and adds the first page. switchFragment hides the page held in tempFragment and adds or
 * shows the chosen one. Choosing the page that is already shown does nothing.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalMoneyFragment extends BaseMvpFragment {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    private List fragments;
    private int position = 0;
    //记录前一个加载的Fagment
    private Fragment tempFragment;

    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_money;
    }

    /**
     * Left empty: this fragment is used without a presenter type, so nothing is injected.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        initFragment();
        // The listener must be attached before the first button is checked, or the first page
        // would never be added.
        initListener();
        ((RadioButton) rgMain.getChildAt(0)).setChecked(true);
    }


    private void initListener() {
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        position = 0;
                        break;

                    default:
                        position = 0;
                        break;
                }
                Fragment to = getFragment(position);
                switchFragment(tempFragment, to);
            }
        });
    }

    //获取某个位置的Fragment
    private Fragment getFragment(int position) {
        // Returns null when the list is null or empty, and switchFragment does nothing for a null
        // target.
        if (fragments != null && fragments.size() > 0) {
            return (Fragment) fragments.get(position);
        }
        return null;
    }

    //显示要展示的Fragment并隐藏前一个Fragment
    private void switchFragment(Fragment from, Fragment to) {
        // tempFragment is updated before the null check, so it always records the last fragment
        // requested.
        if (tempFragment != to) {
            tempFragment = to;
            if (to != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // A page is added to the frame the first time it is shown; later it is only shown
                // again, which keeps its state.
                if (!to.isAdded()) {
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.add(R.id.frameLayout, to).commit();
                } else {
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.show(to).commit();
                }
            }
        }
    }

    //初始化Fragment集合
    private void initFragment() {
        fragments = new ArrayList();
        fragments.add(new WithdrawalCardFragment());
    }

}
