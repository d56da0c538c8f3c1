/*
 * Shows a paged list of recharge detail records fetched through the injected presenter, always
 * asking for recharge type 10. initViewAndData sets up the refresh header and footer, sends the
 * first request for page 1 with 15 rows, and wires pull-to-refresh and load-more to send the same
 * request object again with a new page number. Replies come back through httpCallback, which
 * builds the adapter on the first success and then replaces the rows for page 1 or appends them
 * for later pages. httpError and non-zero reply codes step the page counter back, so page is the
 * state that the listeners and the callbacks share.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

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
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeDetailAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.OnlineRechargeContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlineRechargePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class OnlineRechargeFragment extends BaseMvpFragment<OnlineRechargePresenter> implements OnlineRechargeContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerRechargeDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;
    /**
     * Rows of the last successful reply; the adapter is built with the first such list.
     */
    private List<RechargeDetailBean.DataDTOX.DataDTO> data_detail;
    private RechargeDetailAdapter rechargeDetailAdapter;
    /**
     * One-based page number; its value when a reply arrives decides whether the rows replace or
     * extend the list.
     */
    private int page = 1;
    /**
     * Page size sent with every request; it is never changed after this.
     */
    private int size = 15;

    @Override
    protected int getLayout() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        //设置刷新
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The listeners below keep and reuse this one request object and change only page_num, so
        // recharge type and size stay as set here for every later request.
        PageSizeIdParme pageSizeParme = new PageSizeIdParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        pageSizeParme.setRecharge_type(10);
        mPresenter.getRechargeDetail(pageSizeParme, getActivity());
        // The layout manager is set here, but the adapter is attached only once the first
        // successful reply reaches httpCallback.
        recyclerRechargeDetail.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes httpCallback replace the rows instead of appending the
                // first page again.
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getRechargeDetail(pageSizeParme, getActivity());
                // The refresh indicator is closed right after the request call is made, not when
                // the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before any response; httpError lowers it again on failure, but
                // nothing does on an empty page, so the next load-more asks for the page after that.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getRechargeDetail(pageSizeParme, getActivity());
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void httpCallback(RechargeDetailBean rechargeDetailBean) {
        // Only code 0 updates the list; any other code shows the server message, leaves the list
        // as it is and steps a raised page back.
        if (rechargeDetailBean.getCode() == 0) {
            data_detail = rechargeDetailBean.getData().getData();
            // The adapter is created once, on the first code-0 reply; later replies only feed data
            // into it.
            if (rechargeDetailAdapter == null) {
                rechargeDetailAdapter = new RechargeDetailAdapter(R.layout.item_recharge_detail, data_detail, getActivity());
                // smartRefresh is passed as parent only so the empty view gets its layout params;
                // attachToRoot is false, so it is not added there.
                rechargeDetailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerRechargeDetail.setAdapter(rechargeDetailAdapter);
            }
            // For example, after two load-mores page is 3 and the page-3 rows are appended; after
            // a refresh page is 1 and the list is replaced.
            if (page == 1) {
                rechargeDetailAdapter.setNewData(data_detail);
            } else {
                rechargeDetailAdapter.addData(data_detail);
            }
        } else {
            // The guard keeps page at 1 or more; a failed first load or refresh leaves it at 1.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(rechargeDetailBean.getMsg());
        }
    }

    /**
     * Failures lower the page counter that load-more already raised, so the same page is asked for
     * again on the next load-more.
     */
    @Override
    public void httpError(String msg) {
        // As in httpCallback, page never goes below 1: an error on page 1 leaves it at 1.
        if (page > 1) {
            page--;
        }
    }
}
