/*
 * Shows the wash-code history as a paged list of 15 rows. When the screen starts it requests page
 * 1 behind a loading dialog. Pull-to-refresh sets the page back to 1 and pull-up increments it,
 * and both reuse one request object. httpCallback creates the adapter on the first success, then
 * replaces the rows for page 1 and appends them for later pages. A failed later page steps the
 * page number back so the next pull-up retries it.
 */
package com.quanelin.myframe.ui.activity.washcode;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.WashCodeLogHsitoryBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.ui.activity.washcode.contract.WashingCodeHistoryContract;
import com.quanelin.myframe.ui.activity.washcode.presenter.WashingCodeHistoryPresenter;
import com.quanelin.myframe.ui.adapter.mine.washing.WashingCodeHistoryAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 洗码记录：分页列表，下拉刷新回到第一页，上拉加载下一页
 */
public class WashingCodeHistoryActivity extends BaseMvpActivity<WashingCodeHistoryPresenter> implements WashingCodeHistoryContract.View {
    /**
     * ButterKnife binds each of these fields to the view with the given id.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * page is the page most recently requested. size is sent as page_size and never changes.
     */
    private int page = 1, size = 15;
    private PageSizeParme pageSizeParme;
    private WashingCodeHistoryAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_washing_code_history;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("洗码记录");
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        recycler.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.VERTICAL, false));

        pageSizeParme = new PageSizeParme();
        pageSizeParme.setPage_num(page);
        pageSizeParme.setPage_size(size);
        mPresenter.getWashCodeLogHsitory(pageSizeParme);
        // The dialog opens after the first request is sent, and both httpCallback and httpError
        // dismiss it. Refresh and load-more open none.
        dialogShow();

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                pageSizeParme.setPage_num(page);
                mPresenter.getWashCodeLogHsitory(pageSizeParme);
                // The refresh indicator closes at once, before the answer arrives.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and the failure paths take it
                // back.
                page++;
                pageSizeParme.setPage_num(page);
                mPresenter.getWashCodeLogHsitory(pageSizeParme);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void httpCallback(WashCodeLogHsitoryBean washCodeLogHsitoryBean) {
        dialogDismiss();
        if (washCodeLogHsitoryBean.getCode() == 0) {
            List<WashCodeLogHsitoryBean.DataDTOX.DataDTO> data = washCodeLogHsitoryBean.getData().getData();
            // The first success builds the adapter, with empty_view1 as the view shown when there
            // are no rows.
            if (adapter == null) {
                adapter = new WashingCodeHistoryAdapter(R.layout.item_washingcode_history, data, this);
                adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, recycler, false));
                recycler.setAdapter(adapter);
            }
            // Page 1 replaces the list. Page 2, for example, appends rows 16 to 30 after the first
            // 15.
            if (page == 1) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
        } else {
            // Only pages above 1 are taken back, so page never falls below 1.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(washCodeLogHsitoryBean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
        // A network error shows no message. page is lowered, but pageSizeParme keeps the failed
        // number until the next refresh or load-more sets it again.
        if (page > 1) {
            page--;
        }
    }

    /**
     * ButterKnife routes taps on the back view here.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
