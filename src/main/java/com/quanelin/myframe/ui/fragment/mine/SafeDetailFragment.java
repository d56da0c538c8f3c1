/*
 * Shows a paged list of account detail records for the "safebox" money type, with pull-to-refresh
 * and load-more. initViewAndData sets up the refresh layout, sends the first request through the
 * presenter, and wires both listeners to reuse one request object, changing only its page number.
 * The presenter later hands each response to httpCallback. The page field is shared by the
 * listeners and httpCallback, and it decides whether returned rows start the list or extend it.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;
import com.quanelin.myframe.ui.adapter.mine.safe.SafeDetailAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.SafeDetailContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeDetailPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class SafeDetailFragment extends BaseMvpFragment<SafeDetailPresenter> implements SafeDetailContract.View {

    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Current page number, starting at 1. Refresh resets it to 1 and each load-more adds 1.
     * httpCallback reads it to choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Rows asked for per request. It is set once on the request object and is not changed
     * afterwards.
     */
    private int size = 15;
    /**
     * Holds only the rows from the latest response, not everything shown so far.
     */
    private List<AccountDetailsBean.DataDTOX.DataDTO> data_detail;
    private SafeDetailAdapter safeDetailAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_safe_detal;
    }

    @Override
    protected void initViewAndData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        // One request object is built here and captured by both listeners below, which only change
        // its page number. The money type and page size stay as set here.
        AccountDetailsParme accountDetailsParme = new AccountDetailsParme();
        accountDetailsParme.setEnumMoney("safebox");
        accountDetailsParme.setPage_num(page);
        accountDetailsParme.setPage_size(size);
        mPresenter.getAccountDetail(accountDetailsParme);


        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                accountDetailsParme.setPage_num(page);
                mPresenter.getAccountDetail(accountDetailsParme);

                // finishRefresh runs right after the request is sent rather than when the response
                // arrives, so the header closes without waiting for data.
                refreshLayout.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first load page is 1, so the first load-more asks for page 2
                // and the next for page 3.
                page = page + 1;

                accountDetailsParme.setPage_num(page);
                mPresenter.getAccountDetail(accountDetailsParme);
                refreshLayout.finishLoadMore();
            }
        });
        XLinearLayoutManager manager = new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerDetail.setLayoutManager(manager);
    }

    @Override
    public void httpCallback(AccountDetailsBean jsonBean) {
        if (jsonBean.getCode() == 0) {
            data_detail = jsonBean.getData().getData();
            // The adapter and its empty view are created on the first successful response only;
            // later responses reuse the same adapter.
            if (safeDetailAdapter == null) {
                safeDetailAdapter = new SafeDetailAdapter(R.layout.item_safe_detail, data_detail, getActivity());
                // attachToRoot is false, so smartRefresh only supplies layout params and the view
                // is handed to the adapter instead of being added to it.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh,false);

                safeDetailAdapter.setEmptyView(view);
                recyclerDetail.setAdapter(safeDetailAdapter);
            }
            // Page 1 (first load or refresh) goes to setNewData and any later page to addData.
            // This relies on page having been set before the request was sent.
            if (page == 1) {
                safeDetailAdapter.setNewData(data_detail);
            } else {
                safeDetailAdapter.addData(data_detail);
            }
        } else {
            // A non-zero code shows the server message and leaves the current list untouched.
            ToastUtils.showShort(jsonBean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
}
