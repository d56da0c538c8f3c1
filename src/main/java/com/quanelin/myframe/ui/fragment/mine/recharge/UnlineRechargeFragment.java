/*
 * Shows a paged list of recharge records in a RecyclerView inside a SmartRefreshLayout.
 * initViewAndData asks the presenter for page 1, 15 records per page, recharge type 1. Pull-down
 * sets page back to 1 and pull-up increments it, and both reuse the same request object. Replies
 * arrive in httpCallback, which builds the adapter on the first success and then replaces the list
 * for page 1 or appends it for later pages. A failed reply or a network error moves page back one
 * step, so the next pull-up asks for the same page again.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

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
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;
import com.quanelin.myframe.ui.adapter.mine.recharge.RechargeDetailAdapter;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.UnlineRechargeContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlineRechargePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

public class UnlineRechargeFragment extends BaseMvpFragment<UnlineRechargePresenter> implements UnlineRechargeContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerRechargeDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;

    /**
     * Holds only the records from the latest successful reply, not the whole list shown on screen.
     */
    private List<RechargeDetailBean.DataDTOX.DataDTO> data_detail;
    private RechargeDetailAdapter rechargeDetailAdapter;

    //第几页
    private int page = 1;
    //每页显示多少条
    private int size = 15;

    @Override
    protected int getLayout() {
        return R.layout.fragment_unline_recharge;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {

        //顶部 刷新 刷新头部
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        smartRefresh.setRefreshHeader(classicsHeader);
        //顶部 刷新 加载底部
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        smartRefresh.setRefreshFooter(classicsFooter);

        // Both listeners below capture this one object. Only page_num changes between requests;
        // page_size and recharge_type stay as set here.
        PageSizeIdParme pageSizeParme = new PageSizeIdParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        pageSizeParme.setRecharge_type(1);
        // The first request goes out before the adapter exists; httpCallback creates the adapter
        // when the reply arrives.
        mPresenter.getRechargeDetail(pageSizeParme);

        recyclerRechargeDetail.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes httpCallback replace the list rather than append to
                // it.
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getRechargeDetail(pageSizeParme);
                // finishRefresh runs right after the request is sent, not when the reply arrives,
                // so the header closes before the new data is shown.
                refreshLayout.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, page 1 becomes 2, which asks for records 16 to 30 with a page size
                // of 15.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getRechargeDetail(pageSizeParme);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void httpCallback(RechargeDetailBean rechargeDetailBean) {
        // A code of 0 counts as success; any other code shows the server's message as a toast.
        if (rechargeDetailBean.getCode()== 0){
            data_detail = rechargeDetailBean.getData().getData();
            // The adapter and its empty view are created once. The empty view is inflated against
            // smartRefresh without being attached to it.
            if (rechargeDetailAdapter == null){
                rechargeDetailAdapter = new RechargeDetailAdapter(R.layout.item_recharge_detail, data_detail, getActivity());
                rechargeDetailAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerRechargeDetail.setAdapter(rechargeDetailAdapter);
            }
            // The current value of page at reply time decides whether the list is replaced or
            // extended.
            if (page == 1){
                rechargeDetailAdapter.setNewData(data_detail);
            }else {
                rechargeDetailAdapter.addData(data_detail);
            }
        }else {
            // This undoes a pull-up's increment. For example, a failed page 3 sets page back to 2,
            // so the next pull-up asks for 3 again. Page never drops below 1.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(rechargeDetailBean.getMsg());
        }
    }

    @Override
    public void httpError(String message) {
        // A failed pull-up steps page back so the same page is requested again next time.
        if (page > 1) {
            page--;
        }
    }
}
