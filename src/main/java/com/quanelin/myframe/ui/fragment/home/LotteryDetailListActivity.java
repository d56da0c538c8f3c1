/*
 * Lists the past draws of one lottery whose id and title come from the starting intent. The id is
 * stored in the request and also handed to the adapter. Page 1 is requested once the refresh
 * listeners and the layout manager are in place. Pull-to-refresh goes back to page 1 and pull-up
 * asks for the next page, both through the same request object. No loading dialog is used, and a
 * failed later page is taken back so it is requested again.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryListParme;
import com.quanelin.myframe.ui.adapter.home.LotteryDetailAdapter;
import com.quanelin.myframe.ui.fragment.home.contract.LotteryDetailContract;
import com.quanelin.myframe.ui.fragment.home.presenter.LotteryDetailPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * Draw history of one lottery (extras "id" and "name"), 20 issues per page starting at page 1.
 */
public class LotteryDetailListActivity extends BaseMvpActivity<LotteryDetailPresenter> implements LotteryDetailContract.View {
    ImageView back;
    TextView headTitle;
    RecyclerView recycler;
    SmartRefreshLayout smartRefresh;
    private LotteryDetailAdapter lotteryDetailAdapter;
    private LotteryListParme lotteryListParme;
    /**
     * The lottery id from the "id" extra, or 0 if the extra is missing. It is sent with every
     * request and passed to the adapter.
     */
    private int id;
    private int page = 1;
    /**
     * The number of issues per page, sent as page_size with every request.
     */
    private int size = 20;

    @Override
    protected int getLayout() {
        return R.layout.activity_lottery_detail_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        back = findViewById(R.id.back);
        headTitle = findViewById(R.id.head_title);
        recycler = findViewById(R.id.recycler);
        smartRefresh = findViewById(R.id.smart_refresh);
        id = getIntent().getIntExtra("id", 0);
        // The title is taken straight from the "name" extra; a missing extra gives null.
        headTitle.setText(getIntent().getStringExtra("name"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lotteryListParme = new LotteryListParme();
        lotteryListParme.setLotteryId(id);
        lotteryListParme.setPage_num(page);
        lotteryListParme.setPage_size(size);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the next response replace the list.
                page = 1;
                lotteryListParme.setPage_num(page);
                mPresenter.getLotteryList(lotteryListParme);
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is chosen before sending, and a failure lowers it again.
                page++;
                lotteryListParme.setPage_num(page);
                mPresenter.getLotteryList(lotteryListParme);
                // The load-more indicator closes without waiting for the answer.
                refreshLayout.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new XLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The first page is requested only after the listeners and the layout manager are set.
        mPresenter.getLotteryList(lotteryListParme);
    }

    @Override
    public void httpCallback(LotteryDetailBean data) {
        // This screen opens no dialog, so nothing is dismissed here.
        if (data.getCode() == 0) {
            List<LotteryDetailBean.DataDTOX.DataDTO> list = data.getData().getData();
            // The adapter is created from the first successful answer and is given the lottery id.
            // Every later page reuses it.
            if (lotteryDetailAdapter == null) {
                lotteryDetailAdapter = new LotteryDetailAdapter(R.layout.item_lottery_detail, list, this, id);
                recycler.setAdapter(lotteryDetailAdapter);
            }
            // Page 1 replaces the rows, later pages are appended.
            if (page == 1) {
                lotteryDetailAdapter.setNewData(list);
            } else {
                lotteryDetailAdapter.addData(list);
            }
        } else {
            // A rejected page above 1 is taken back so the next pull-up requests it again; page 1
            // stays at 1.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(data.getMsg());
        }
    }

    @Override
    public void httpError(String message) {
        // Errors show no message. page is lowered, but lotteryListParme keeps the failed number
        // until the next refresh or load-more writes one.
        if (page > 1) {
            page--;
        }
    }
}
