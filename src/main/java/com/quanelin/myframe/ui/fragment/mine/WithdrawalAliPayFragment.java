/*
 * Shows the Alipay withdrawal layout. Tapping the bing_alipay row opens BindAlipayAcitivity. The
 * recycler is bound but never filled here, and initInject leaves the presenter unset.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;

public class WithdrawalAliPayFragment extends BaseMvpFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bing_alipay)
    RelativeLayout bingAlipay;

    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_alipay;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
    }


    @OnClick(R.id.bing_alipay)
    public void onClick() {
        startActivity(new Intent(getActivity(), BindAlipayAcitivity.class));
    }
}
