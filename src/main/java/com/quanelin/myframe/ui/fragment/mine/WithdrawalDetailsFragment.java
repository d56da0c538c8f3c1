/*
 * Lists the user's withdrawal records one page at a time, with pull-to-refresh and load-more. The
 * page and size fields feed a single PageSizeParme that the first load and both listeners share.
 * Refresh resets page to 1, and load-more increments it before sending the request. httpCallback
 * replaces the adapter's rows when page is 1 and appends them otherwise. A failed response or
 * error moves page back by one, so the same page is requested again.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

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
import com.quanelin.myframe.bean.WithdrawlFolwBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.adapter.mine.withdrawal.WithdrawalDetailsAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalFolwContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalDetailPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 提款记录
 */
public class WithdrawalDetailsFragment extends BaseMvpFragment<WithdrawalDetailPresenter> implements WithdrawalFolwContract.View {
    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * size stays 15 for every request; page starts at 1 and is the page number of the most recent
     * request.
     */
    private int page = 1, size = 15;
    /**
     * Holds only the rows of the latest response, not the whole list shown.
     */
    private List<WithdrawlFolwBean.DataDTOX.DataDTO> data;

    private WithdrawalDetailsAdapter withdrawalDetailsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The listeners below capture this same object, so the page number set by a refresh or
        // load-more replaces the one set before it.
        PageSizeParme pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        // The first page is requested before the layout manager and listeners are set up; its
        // result arrives through httpCallback.
        mPresenter.getFlowList(pageSizeParme);
        XLinearLayoutManager manager = new XLinearLayoutManager(getActivity(), 1, false);
        recyclerDetail.setLayoutManager(manager);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getFlowList(pageSizeParme);
                // Called right after the request is sent, so the refresh indicator closes before
                // the data arrives.
                refreshLayout.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the response; a failed load-more rolls it back so
                // that page is requested again on the next attempt.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getFlowList(pageSizeParme);
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void httpCallback(WithdrawlFolwBean bean) {
        if (bean.getCode() == 0) {
                data = bean.getData().getData();
            // The adapter and its empty view are created only on the first successful response and
            // are reused after that.
            if (withdrawalDetailsAdapter == null) {
                withdrawalDetailsAdapter = new WithdrawalDetailsAdapter(R.layout.item_withdrawal_detail, data, getActivity());
                withdrawalDetailsAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerDetail.setAdapter(withdrawalDetailsAdapter);
            }

            // For example, after two load-mores page is 3 and the rows are appended; a refresh
            // sets page to 1 and the rows replace the list.
            if (page == 1) {
                withdrawalDetailsAdapter.setNewData(data);
            } else {
                withdrawalDetailsAdapter.addData(data);
            }
        } else {
            // For example, if loading page 3 fails, page returns to 2 and the next load-more asks
            // for 3 again. Page 1 is never decremented.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(bean.getMsg());
        }

    }

    @Override
    public void httpError(String message) {
        // On a request error, page is rolled back the same way, but no message is shown.
        if (page > 1) {
            page--;
        }
    }
}
