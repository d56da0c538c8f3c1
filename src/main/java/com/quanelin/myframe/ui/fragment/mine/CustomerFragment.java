/*
 * Lists the customer service agents returned by the presenter and opens CustomerWebViewActivity
 * when any of them is tapped. The clickStatus argument, read once in initViewAndData, selects
 * which address getCustomUrl returns. The URL is resolved at tap time, so it follows whatever
 * MyApplication.initActModel holds at that moment.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.CustomerBean;
import com.quanelin.myframe.bean.parme.CustomerParme;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.adapter.mine.custom.CustomerAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.CustomerContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.CustomerPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

/**
 * One customer service tab: the agents' icons; tapping one opens the web chat. The "clickStatus"
 * argument is true for the backup service, which uses the second customer service address.
 */
public class CustomerFragment extends BaseMvpFragment<CustomerPresenter> implements CustomerContract.View {
    RecyclerView recycler;
    private boolean clickStatus;

    @Override
    protected int getLayout() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        recycler = getView().findViewById(R.id.recycler);
        // The creator must set arguments: with none, getArguments returns null and this line
        // throws. A missing key reads as false, which selects the first address.
        clickStatus = getArguments().getBoolean("clickStatus");
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mPresenter.getCustomerList(new CustomerParme());
    }

    @Override
    public void httpCallback(CustomerBean data) {
        if (data.getCode() == 0) {
            // A new adapter and listener are built for every successful reply and replace any
            // earlier one.
            CustomerAdapter customerAdapter = new CustomerAdapter(R.layout.item_customer, data.getData(), getActivity());
            customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), CustomerWebViewActivity.class);
                    // The tapped position is not used, so every row opens the same chat address.
                    intent.putExtra("custom_url", getCustomUrl());
                    startActivity(intent);
                }
            });
            recycler.setAdapter(customerAdapter);
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    /**
     * The address from the init data when it is loaded, the application default otherwise.
     */
    private String getCustomUrl() {
        // The fallback applies only when the init model or its data is missing; a loaded model
        // returns its field as it is, even if empty.
        if (MyApplication.initActModel == null || MyApplication.initActModel.getData() == null) {
            return MyApplication.getCustomerUrl();
        }
        return clickStatus ? MyApplication.initActModel.getData().getCustomer_url2() : MyApplication.initActModel.getData().getCustomer_url();
    }

    /**
     * Failures leave the list empty without telling the user.
     */
    @Override
    public void httpError(String error) {
    }
}
