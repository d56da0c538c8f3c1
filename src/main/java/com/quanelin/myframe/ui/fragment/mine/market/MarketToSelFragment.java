/*
 * Shows a paged list of type 2 entries with pull-to-refresh and load more, and opens
 * SellCoinActivity from the sell_coin button. It uses the buy screen's presenter and contract, so
 * it receives the same callbacks; only httpCallback and httpError act here. One MarketBuyParme is
 * built in initViewAndData and changed by refresh, load more and onResume. In httpCallback,
 * pageNum decides whether rows are replaced or appended.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.adapter.mine.market.SellOrBuyAdapter;
import com.quanelin.myframe.ui.fragment.mine.market.contract.MarketToBuyContract;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.MarketToBuyPresenter;

import java.util.List;

public class MarketToSelFragment extends BaseMvpFragment<MarketToBuyPresenter> implements MarketToBuyContract.View {
    @BindView(R.id.recycler_sell)
    RecyclerView recyclerSell;
    @BindView(R.id.sell_coin)
    LinearLayout sellCoin;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    /**
     * Reset to 1 by refresh and resume and incremented by load more; httpCallback reads it to
     * choose replace or append.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private SellOrBuyAdapter sellOrBuyAdapter;
    private MarketBuyParme marketBuyParme;

    @Override
    protected int getLayout() {
        return R.layout.fragment_tosell;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected void initViewAndData() {
        marketBuyParme = new MarketBuyParme();
        // Type 2 with no amount range set, and the same type is given to the adapter in
        // httpCallback.
        marketBuyParme.setType(2);
        marketBuyParme.setPageNum(pageNum);
        marketBuyParme.setPageSize(pageSize);
        recyclerSell.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                smart_refresh.finishRefresh();
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moving past page 1 makes httpCallback append the response to the rows already
                // shown.
                pageNum++;
                marketBuyParme.setPageNum(pageNum);
                mPresenter.getMarketList(marketBuyParme);
                smart_refresh.finishLoadMore();
            }
        });
    }

    /**
     * Called through the view binding's debounced listener on sell_coin.
     */
    @OnClick(R.id.sell_coin)
    public void onClick() {
        startActivity(new Intent(getActivity(), SellCoinActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from SellCoinActivity, reloads page 1 and shows the
        // loading dialog that either http callback closes.
        pageNum = 1;
        marketBuyParme.setPageNum(pageNum);
        mPresenter.getMarketList(marketBuyParme);
        dialogShow();

    }

    @Override
    public void httpCallback(MarketBuyBean bean) {
        dialogDismiss();
        if (bean.getCode() == 200) {
            List<MarketBuyBean.DataDTO> data = bean.getData();
            // The first successful response creates the adapter; later responses reuse it.
            if (sellOrBuyAdapter == null) {
                sellOrBuyAdapter = new SellOrBuyAdapter(R.layout.item_sell_buy, data, getActivity(), 2);
                recyclerSell.setAdapter(sellOrBuyAdapter);
            }
            // Page 1 replaces every row, and any other page appends to them.
            if (pageNum == 1) {
                sellOrBuyAdapter.setNewData(data);
            } else {
                sellOrBuyAdapter.addData(data);
            }
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
        // The toast is shown only while attached, since getActivity returns null after the
        // fragment is detached.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void httpOrderCallback(OrderWithdrawBean bean) {

    }

    @Override
    public void httpOrderError(String error) {

    }
}
