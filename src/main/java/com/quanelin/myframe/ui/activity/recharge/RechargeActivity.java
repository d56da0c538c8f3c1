/*
 * Shows the recharge screen. It asks the presenter for the charge methods, lists them as a
 * four-column grid of tabs, and shows a fragment in the frame layout for the selected tab.
 * httpCallback builds one fragment per entry by type and opens index 0; a tap marks the tab, and
 * getFragment and switchFragment then show the fragment at that index. tempFragment holds the
 * fragment on screen, so the previous fragment is hidden rather than removed.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.ui.activity.recharge.contract.RechargeContract;
import com.quanelin.myframe.ui.activity.recharge.presenter.RechargePresenter;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeStyleAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  充值中心
 */
public class RechargeActivity extends BaseMvpActivity<RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.recycler_style)
    RecyclerView recyclerStyle;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Entries from the last successful response; getFragment reads the same index here as in
     * fragments.
     */
    private List<ChargeListBean.DataDTO> data;

    /**
     * Filled in httpCallback in the order of the entries in data. It is a raw List, so elements
     * are cast on read.
     */
    private List fragments;
    private Fragment tempFragment;
    private int position = 0;

    /**
     * Gives the fragment at the index a new Bundle with that entry's id and the entry itself.
     * Returns null while no fragments exist, for example before a response or when no entry had a
     * known type.
     */
    private Fragment getFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = (Fragment) fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", data.get(position).getId());
            bundle.putSerializable("data", data.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }
        return null;
    }

    /**
     * A target equal to tempFragment leaves everything as it is. A null target is still recorded
     * as current, but no transaction runs.
     */
    private void switchFragment(Fragment fragment, Fragment targetFragment) {
        if (this.tempFragment != targetFragment) {
            this.tempFragment = targetFragment;
            if (targetFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // A fragment can be added only once, so on later selections the existing instance
                // is shown again rather than added.
                if (!targetFragment.isAdded()) {
                    if (fragment != null)
                        transaction.hide(fragment);
                    transaction.add(R.id.frameLayout, targetFragment).commit();
                } else {
                    if (fragment != null)
                        transaction.hide(fragment);
                    transaction.show(targetFragment).commit();
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rechage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Shows the loading dialog while the charge list loads; httpCallback or httpError dismisses
     * it.
     */
    @Override
    protected void initViewAndData() {
        headTitle.setText("充值中心");
        mPresenter.getChargeList();
        dialogShow();
    }


    @Override
    public void httpCallback(ChargeListBean bean) {
        dialogDismiss();
        // Only code 0 fills the screen; any other code just closes the dialog and leaves the grid
        // empty.
        if (bean.getCode() == 0) {
            data = bean.getData();
            recyclerStyle.setLayoutManager(new GridLayoutManager(this, 4));
            RechargeStyleAdapter rechargeStyleAdapter = new RechargeStyleAdapter(R.layout.item_recharge_style,
                    data, this);
            recyclerStyle.setAdapter(rechargeStyleAdapter);
            rechargeStyleAdapter.setClickPosition(0);


            fragments = new ArrayList<>();

            for (int i = 0; i < data.size(); i++) {
                Log.d("dataType", "type " + data.get(i).getType());
                // Types 1 to 5 map to OnlineFragment, UnlineFragment, PersonFragment, USDTFragment
                // and VIPPayFragment; any other type adds no fragment.
                if (data.get(i).getType() == 1) {
                    fragments.add(new OnlineFragment());

                } else if (data.get(i).getType() == 2) {
                    fragments.add(new UnlineFragment());

                } else if (data.get(i).getType() == 3) {
                    fragments.add(new PersonFragment());

                } else if (data.get(i).getType() == 4) {
                    fragments.add(new USDTFragment());

                } else if (data.get(i).getType() == 5) {
                    fragments.add(new VIPPayFragment());

                }

            }


            // On the first response tempFragment is null, so nothing is hidden and fragment 0 is
            // added.
            switchFragment(tempFragment, getFragment(0));

            rechargeStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Highlights the tapped tab and redraws the grid; tapping the current tab
                    // keeps the same fragment because switchFragment sees it is already current.
                    rechargeStyleAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    Fragment targetFragment = getFragment(position);
                    switchFragment(tempFragment, targetFragment);

                }
            });
        }
    }


    @Override
    public void httpError(String errorMsg) {
        dialogDismiss();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) closes the activity as the back button does;
        // held-key repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            removeActivity();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                removeActivity();
                finish();
                break;
            case R.id.head_right:
                startActivity(new Intent(this,RechargeDetailActivity.class));
                break;
        }
    }

}
