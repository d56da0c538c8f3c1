/*
 * Shows the reward-claim log, page by page, in a RecyclerView inside a SmartRefreshLayout. One
 * PageSizeParme holds page and size and is sent with every request. Pull-to-refresh resets page to
 * 1 and load-more increments it, then the presenter is asked for that page. httpCallback builds
 * the adapter on the first success, then replaces the list when page is 1 and appends otherwise.
 * page must therefore still describe the request that produced the response being handled.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ExtensionRewardBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.adapter.mine.extension.ExtensionGetMoneyAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionGetMoneyContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionGetMoneyPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 功能描述:领取明细
 */

public class ExtensionGetMoneyFragment extends BaseMvpFragment<ExtensionGetMoneyPresenter> implements ExtensionGetMoneyContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * 当前页
     */
    private int page = 1;
    /**
     * 每页条数
     */
    private int size = 15;

    private List<ExtensionRewardBean.DataDTOX.DataDTO> data;
    /**
     * The same instance is sent on every request. Only its page number changes after setup.
     */
    private PageSizeParme pageSizeParme;
    private ExtensionGetMoneyAdapter extensionGetMoneyAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        // The first load is sent before the listeners and the layout manager are set up. The
        // adapter is only attached once a successful response arrives.
        mPresenter.getRewardsLog(pageSizeParme);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getRewardsLog(pageSizeParme);
                // The refresh indicator is closed right after the request is sent, not when the
                // data arrives.
                refreshlayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the response; a failed request rolls it back,
                // so the next load asks for the same page again.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getRewardsLog(pageSizeParme);
                refreshlayout.finishLoadMore();
            }
        });

        // The layout manager is set here so it is already in place when httpCallback attaches the
        // adapter.
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected int getLayout() {
        return R.layout.fragmet_extension_get_money;
    }

    @Override
    public void httpCallback(ExtensionRewardBean params) {
        if (params.getCode() == 0) {
            data = params.getData().getData();
            // The adapter is created only once. Its empty view is inflated against smartRefresh
            // with attachToRoot false, so it gets layout params without being added there.
            if(extensionGetMoneyAdapter==null){
                extensionGetMoneyAdapter = new ExtensionGetMoneyAdapter(R.layout.item_extension_getmoney, data, getActivity());
                extensionGetMoneyAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1,smartRefresh, false));
                recycler.setAdapter(extensionGetMoneyAdapter);
            }
            // Example: a refresh sets page to 1 and the result replaces the rows. A load-more then
            // requests page 2 and appends up to 15 more rows.
            if (page == 1) {
                extensionGetMoneyAdapter.setNewData(data);
            } else {
                extensionGetMoneyAdapter.addData(data);
            }
        } else {
            // A failure code steps the page back, but never below 1. A failing page 3 becomes 2,
            // and a failing page 1 stays 1.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(params.getMsg());
        }
    }

    /**
     * A failed request leaves the list as it was and steps the page counter back.
     */
    @Override
    public void httpError(String error) {
        if (page > 1) {
            page--;
        }
    }
}
