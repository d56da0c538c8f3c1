/*
 * Lists past draw results for one lottery, one page at a time, with pull-to-refresh and load-more.
 * initViewAndData builds a single request object and sends page 1. Both listeners change that
 * object's page number before asking the presenter again. Results come back through httpCallback,
 * which replaces or appends rows, or through httpError. A failed response and httpError both give
 * back a load-more page, so that page is requested again next time.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.LotteryOpenDetailBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.adapter.game.LotteryDetailNewAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.OpenLotteryDetailContract;
import com.quanelin.myframe.ui.fragment.game.presenter.OpenLotteryDetailPresenter;

import java.util.List;

/**
 * 开奖详情
 */

public class OpenLotteryDetailFragment extends BaseMvpFragment<OpenLotteryDetailPresenter> implements OpenLotteryDetailContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private LotteryDetailNewAdapter lotteryDetailAdapter;
    /**
     * Page of the latest request, starting at 1. It goes up on load-more and is stepped back when
     * that load fails.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 20;
    private int lotteryId;


    public OpenLotteryDetailFragment() {
    }

    /**
     * lotteryId is also kept in the arguments, so a fragment rebuilt by the system through the
     * empty constructor keeps it.
     */
    public OpenLotteryDetailFragment(int lotteryId) {
        this.lotteryId = lotteryId;
        Bundle bundle = new Bundle();
        bundle.putInt("lotteryId", lotteryId);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_open_lottery;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Taken from the arguments because a fragment rebuilt by the system has only those.
        lotteryId = getArguments().getInt("lotteryId");
        // One request object is captured by both listeners and reused for every call; only its
        // page number changes.
        LotteryOutParme lotteryOutParme = new LotteryOutParme();
        lotteryOutParme.setLotteryId(lotteryId);
        lotteryOutParme.setPage_num(page);
        lotteryOutParme.setPage_size(size);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, so the response replaces the rows.
                page = 1;
                lotteryOutParme.setPage_num(page);
                mPresenter.lotteryOpenDetail(lotteryOutParme);
                smartRefresh.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call. If the request fails, the page is stepped back, so the
                // same page is asked for again on the next pull.
                page++;
                lotteryOutParme.setPage_num(page);
                mPresenter.lotteryOpenDetail(lotteryOutParme);
                smartRefresh.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mPresenter.lotteryOpenDetail(lotteryOutParme);
    }


    @Override
    public void httpCallback(LotteryOpenDetailBean lotteryOpenDetailBean) {
        // Code 0 means success; any other code only rolls back the page.
        if (lotteryOpenDetailBean.getCode() == 0) {
            List<LotteryOpenDetailBean.DataDTOX.DataDTO> data = lotteryOpenDetailBean.getData().getData();
            if (lotteryDetailAdapter == null) {
                // Created once from the first successful page. It also receives lotteryId % 5; for
                // example, id 7 passes 2.
                lotteryDetailAdapter = new LotteryDetailNewAdapter(R.layout.item_lottery_detail_first, data, getActivity(), lotteryId%5);
                recycler.setAdapter(lotteryDetailAdapter);
            }
            // Page 1 replaces the rows, and later pages are appended in the order their responses
            // arrive.
            if (page == 1) {
                lotteryDetailAdapter.setNewData(data);
            } else {
                lotteryDetailAdapter.addData(data);
            }
        } else {
            // Page 1 is never decremented, so the counter stays at 1 or more.
            if (page > 1) {
                page--;
            }
            lotteryOpenDetailBean.getMsg();
        }
    }

    @Override
    public void httpError(String error) {
        // A failed load-more gives its page number back; page 1 is left as it is.
        if (page > 1) {
            page--;
        }
    }
}
