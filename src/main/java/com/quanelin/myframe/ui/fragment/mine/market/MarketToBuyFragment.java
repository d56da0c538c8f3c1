/*
 * Shows a paged list of type 1 market entries, filtered by an amount range picked from a
 * three-column grid, and lets the user lock an entry before opening BuyCoinActivity. One
 * MarketBuyParme is shared by the refresh, load-more, range-click and onResume paths. Each path
 * changes its page or range and passes it to the presenter's getMarketList, whose answer arrives
 * in httpCallback. Tapping a child view of a row opens a confirmation popup whose confirm button
 * calls orderLock, and httpOrderCallback then starts BuyCoinActivity with the locked orderId.
 * initViewAndData must run before onResume, since onResume sends marketBuyParme.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.MarketMoneyBean;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.adapter.mine.market.MarketMoneyAdapter;
import com.quanelin.myframe.ui.adapter.mine.market.SellOrBuyAdapter;
import com.quanelin.myframe.ui.fragment.mine.market.contract.MarketToBuyContract;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.MarketToBuyPresenter;

import java.util.ArrayList;
import java.util.List;

public class MarketToBuyFragment extends BaseMvpFragment<MarketToBuyPresenter> implements MarketToBuyContract.View {
    @BindView(R.id.recycler_sell)
    RecyclerView recyclerSell;
    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.buy_layout)
    LinearLayout buy_layout;

    /**
     * Current page. Refresh, a range change and resume reset it to 1, and load more increments it.
     * httpCallback reads it to decide whether to replace or append rows, so it must be set before
     * the request is sent.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Amount ranges shown in the grid. Grid position i matches index i here, which the click
     * listener relies on when it copies min and max into the request.
     */
    private List<MarketMoneyBean> data_stustas;
    private SellOrBuyAdapter sellOrBuyAdapter;
    private MarketMoneyAdapter popGameAdapter;
    /**
     * Sent in the request and also given to SellOrBuyAdapter, so rows are drawn in the same mode
     * as the list that was fetched.
     */
    private int type = 1;//买入
    private MarketBuyParme marketBuyParme;
    private OrderIdParme orderIdParme;
    /**
     * Set when confirm is pressed in the popup and read later by httpOrderCallback, so it holds
     * the id of the last confirmed entry.
     */
    private String orderId;
    /**
     * The popup most recently shown. httpOrderCallback dismisses it, which assumes showPopTip ran
     * first.
     */
    private CustomPopWindow customPopWindow;

    @Override
    protected int getLayout() {
        return R.layout.fragment_tobuy;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected void initViewAndData() {
        // The request is built once here; every later path changes fields on it instead of
        // creating a new one.
        marketBuyParme = new MarketBuyParme();
        orderIdParme = new OrderIdParme();
        marketBuyParme.setPageNum(pageNum);
        marketBuyParme.setPageSize(pageSize);
        marketBuyParme.setType(type);
        data_stustas = new ArrayList<>();
        // Each range is label, min and max. The last one uses Integer.MAX_VALUE as an open upper
        // bound, so 45000 falls in the third range because it is at least 30000.
        data_stustas.add(new MarketMoneyBean("10000以下", 0, 10000));
        data_stustas.add(new MarketMoneyBean("10000-30000", 10000, 30000));
        data_stustas.add(new MarketMoneyBean("30000以上", 30000, Integer.MAX_VALUE));
        recyclerTime.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        popGameAdapter = new MarketMoneyAdapter(R.layout.item_recharge_money, data_stustas, getActivity());
        recyclerTime.setAdapter(popGameAdapter);
        // Highlighting the first cell and copying its bounds makes the first request from onResume
        // filter on 0 to 10000, matching what the grid shows.
        popGameAdapter.setClickPosition(0);

        marketBuyParme.setMoneyMin(data_stustas.get(0).getMin());
        marketBuyParme.setMoneyMax(data_stustas.get(0).getMax());

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes httpCallback replace the rows instead of appending.
                pageNum = 1;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                smart_refresh.finishRefresh();
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once pageNum is no longer 1, httpCallback appends the response to the rows
                // already shown.
                pageNum++;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                smart_refresh.finishLoadMore();
            }
        });

        popGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped cell, restarts at page 1 and copies that range's bounds, so
                // tapping position 1 sends min 10000 and max 30000. notifyDataSetChanged redraws
                // the grid so the highlight moves.
                popGameAdapter.setClickPosition(position);
                pageNum = 1;
                marketBuyParme.setPageNum(pageNum);
                marketBuyParme.setMoneyMin(data_stustas.get(position).getMin());
                marketBuyParme.setMoneyMax(data_stustas.get(position).getMax());
                mPresenter.getMarketList(marketBuyParme);
                adapter.notifyDataSetChanged();
            }
        });

        // Only the layout manager is set here; the adapter is created on the first successful
        // response in httpCallback.
        recyclerSell.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from BuyCoinActivity reloads the list from page 1
        // with the current range.
        pageNum = 1;
        marketBuyParme.setPageNum(pageNum);
        mPresenter.getMarketList(marketBuyParme);
        dialogShow();
    }

    @Override
    public void httpCallback(MarketBuyBean bean) {
        // Closes the loading dialog opened in onResume, whatever code the response carries.
        dialogDismiss();
        // Only code 200 changes the list; any other code leaves the current rows in place.
        if (bean.getCode() == 200) {
            List<MarketBuyBean.DataDTO> data = bean.getData();
            // The first success creates the adapter with the received rows and type; later
            // responses reuse it.
            if (sellOrBuyAdapter == null) {
                sellOrBuyAdapter = new SellOrBuyAdapter(R.layout.item_sell_buy, data, getActivity(), type);
                recyclerSell.setAdapter(sellOrBuyAdapter);
            }
            // Page 1 replaces every row and any other page appends, so a range change or resume
            // clears the rows of the previous range.
            if (pageNum == 1) {
                sellOrBuyAdapter.setNewData(data);
            } else {
                sellOrBuyAdapter.addData(data);
            }

        }

        // Once the adapter exists, a child click on a row passes that row's position to
        // showPopTip.
        if (sellOrBuyAdapter != null) {
            sellOrBuyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    showPopTip(position);
                }
            });
        }

    }


    @Override
    public void httpError(String error) {
        dialogDismiss();
        ToastUtils.showShort(error);
    }

    @Override
    public void httpOrderCallback(OrderWithdrawBean bean) {
        // On code 200 this opens BuyCoinActivity with the id stored at confirm; otherwise it shows
        // the server message. The popup is dismissed in both cases.
        if (bean.getCode() == 200) {
            Intent intent = new Intent(getActivity(), BuyCoinActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        customPopWindow.dissmiss();
    }

    @Override
    public void httpOrderError(String error) {

    }


    /**
     * Shows a dimmed, centred popup over buy_layout that ignores outside touches, so only cancel
     * or the lock result closes it. The confirm listener captures position and reads that row's
     * orderId at tap time.
     */
    private void showPopTip(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_market_tip, null);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .enableBackgroundDark(true)
                .enableOutsideTouchableDissmiss(false)
                .setBgDarkAlpha(0.5f).create().showAtLocation(buy_layout, Gravity.CENTER, 0, 0);

        TextView quxiao = view.findViewById(R.id.quxiao);
        TextView queding = view.findViewById(R.id.queding);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the adapter's current rows when confirm is pressed, then
                // kept in orderId for httpOrderCallback and sent through orderLock.
                orderId = sellOrBuyAdapter.getData().get(position).getOrderId();
                orderIdParme.setOrderId(orderId);
                mPresenter.orderLock(orderIdParme);
            }
        });

    }

}
