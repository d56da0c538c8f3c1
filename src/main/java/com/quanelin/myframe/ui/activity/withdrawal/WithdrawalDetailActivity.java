/*
 * Shows the withdrawal records as a paged list of 15 rows. initViewAndData finds the views,
 * requests page 1 behind a loading dialog, and wires pull-to-refresh (back to page 1) and pull-up
 * (next page) to the same request object. httpCallback creates the adapter on the first success
 * and then replaces or appends rows depending on the page. Both failure paths step a later page
 * back so it is requested again.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.WithdrawaDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.activity.withdrawal.contract.WithdrawalDetailContract;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.WithdrawalDetailPresenter;
import com.quanelin.myframe.ui.adapter.mine.withdrawal.WithdrawlDetailAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 提现记录：分页列表，下拉刷新回到第一页，上拉加载下一页
 */
public class WithdrawalDetailActivity extends BaseMvpActivity<WithdrawalDetailPresenter> implements WithdrawalDetailContract.View {
    /**
     * Found in initViewAndData, and null before it runs.
     */
    private SmartRefreshLayout smartRefresh;
    private RecyclerView recycler;
    /**
     * page is the page most recently requested; size is the fixed page_size.
     */
    private int page = 1, size = 15;
    private PageSizeParme pageSizeParme;
    private WithdrawlDetailAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.head_title)).setText("提现记录");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smartRefresh = findViewById(R.id.smart_refresh);
        recycler = findViewById(R.id.recycler);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        // The value 1 equals RecyclerView.VERTICAL, the orientation the other list screens pass
        // here.
        recycler.setLayoutManager(new XLinearLayoutManager(this, 1, false));

        pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        mPresenter.getWithdrawalDetail(pageSizeParme);
        // Only this first load opens the dialog; httpCallback and httpError dismiss it.
        dialogShow();

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the answer replace every row. The indicator closes
                // right after the request is sent.
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getWithdrawalDetail(pageSizeParme);
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before sending, and a failed answer lowers it again.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getWithdrawalDetail(pageSizeParme);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void httpCallback(WithdrawaDetailBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            List<WithdrawaDetailBean.DataDTOX.DataDTO> data = bean.getData().getData();
            // The adapter is built once, from the first successful answer, with empty_view1 shown
            // when there are no rows.
            if (adapter == null) {
                adapter = new WithdrawlDetailAdapter(R.layout.item_withdrawl_detail, data, this);
                adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, recycler, false));
                recycler.setAdapter(adapter);
            }
            // With a size of 15, page 1 sets rows 1 to 15 and page 2 adds rows 16 to 30.
            if (page == 1) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
        } else {
            // Page 1 is never lowered, so a failed refresh leaves page at 1.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
        // Shows no message here, whereas a code-rejected answer shows the server's message.
        if (page > 1) {
            page--;
        }
    }
}
