/*
 * Shows the account statement as a paged list that can be filtered by time range and by trade
 * type. On start it requests page 1 for today and separately asks the presenter for the trade
 * types; httpCallback fills the list and httpTradeTypeCallback stores the types for the type
 * pop-up. Both pop-ups are opened by showPop as drop-downs under the filter bar. Picking an entry
 * in either pop-up writes that filter into the one shared request object and reloads from page 1.
 * Pull-to-refresh also reloads, pull-up requests the next page and appends it, and a failed later
 * page steps the page number back.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.TradeTypesBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;
import com.quanelin.myframe.ui.activity.mine.contract.AccountDetailsContract;
import com.quanelin.myframe.ui.activity.mine.presentr.AccountDetailsPresenter;
import com.quanelin.myframe.ui.adapter.mine.account.AccountDetailsAdapter;
import com.quanelin.myframe.ui.adapter.mine.account.PopGameAdapter;
import com.quanelin.myframe.ui.adapter.mine.account.PopTimeAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户明细: the account statement, filtered by time range and trade type, 15 rows per page.
 */
public class AccountDetailsActivity extends BaseMvpActivity<AccountDetailsPresenter> implements AccountDetailsContract.View {
    ImageView back;
    TextView headTitle;
    LinearLayout layout;
    TextView tvTime;
    TextView tvType;
    RecyclerView recycler;
    SmartRefreshLayout smartRefresh;

    /**
     * Server values for the time filter, in the same order as the labels added to data_list, so
     * one pop-up position indexes both arrays; position 1 sends "yesterday".
     */
    private static final String[] REQ_TIMES = {"today", "yesterday", "month"};
    /**
     * Labels for the time pop-up. The pop-up finds the current choice by matching tvTime's text
     * against this list.
     */
    private List<String> data_list = new ArrayList<>();
    /**
     * Null until httpTradeTypeCallback succeeds. After that, element 0 is the locally built "all"
     * entry and the server's types follow it.
     */
    private List<TradeTypesBean.DataDTO> data_types;
    private AccountDetailsParme accountDetailsParme;
    private AccountDetailsAdapter accountDetailsAdapter;
    /**
     * The pop-up that is open now, kept so an item click can dismiss it. Each showPop call
     * replaces it.
     */
    private CustomPopWindow popWindow;
    /**
     * The page most recently requested. At 1 the answer replaces the list; above 1 it is appended.
     * It is lowered again when that page fails.
     */
    private int page = 1;
    private int size = 15;

    @Override
    protected int getLayout() {
        return R.layout.activity_account_details;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        back = findViewById(R.id.back);
        headTitle = findViewById(R.id.head_title);
        layout = findViewById(R.id.layout);
        tvTime = findViewById(R.id.tv_time);
        tvType = findViewById(R.id.tv_type);
        recycler = findViewById(R.id.recycler);
        smartRefresh = findViewById(R.id.smart_refresh);
        headTitle.setText("账户明细");
        back.setOnClickListener(mOnClickListener);
        findViewById(R.id.layout_select_time).setOnClickListener(mOnClickListener);
        findViewById(R.id.layout_select_type).setOnClickListener(mOnClickListener);

        data_list.add(getResources().getString(R.string.jt));
        data_list.add(getResources().getString(R.string.zt));
        data_list.add(getResources().getString(R.string.ygyn));
        // Today is the starting filter, which matches REQ_TIMES[0] set just below.
        tvTime.setText(data_list.get(0));

        // One request object is shared by every load; the filters and the page number change on it.
        accountDetailsParme = new AccountDetailsParme();
        accountDetailsParme.setEnumReqTime(REQ_TIMES[0]);
        accountDetailsParme.setPage_num(page);
        accountDetailsParme.setPage_size(size);
        // Both first requests are sent before the refresh listeners and the layout manager are set
        // up. The list adapter itself is created only when the first answer arrives.
        mPresenter.getAccountDetail(accountDetailsParme);
        mPresenter.getTradeType();

        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
                // The refresh indicator closes right after the request is sent, not when the
                // answer comes back.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. httpCallback or httpError takes
                // it back if that page fails.
                page++;
                accountDetailsParme.setPage_num(page);
                mPresenter.getAccountDetail(accountDetailsParme);
                refreshLayout.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * One listener serves the back arrow and both filter bars, dispatched on view id.
     */
    private View.OnClickListener mOnClickListener = v -> {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_select_time:
                showTimePop();
                break;
            case R.id.layout_select_type:
                showTypePop();
                break;
        }
    };

    /**
     * A changed filter starts again from page 1, so the answer replaces the list.
     */
    private void reload() {
        page = 1;
        accountDetailsParme.setPage_num(page);
        mPresenter.getAccountDetail(accountDetailsParme);
    }

    /**
     * Inflates the shared pop-up layout, opens it 20 below the filter bar at the bar's measured
     * width, and returns the list inside so the caller can fill it. The filter bar must already
     * have been measured, or the width is 0.
     */
    private RecyclerView showPop() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.pop_layout1, null);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(layout, 0, 20);
        // Despite its id, this list holds the entries for both the time pop-up and the type
        // pop-up.
        return contentView.findViewById(R.id.recycler_time);
    }

    private void showTimePop() {
        RecyclerView recyclerView = showPop();
        recyclerView.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        PopTimeAdapter popTimeAdapter = new PopTimeAdapter(R.layout.item_simple_personal, data_list, this);
        // Marks the entry whose label equals the current tvTime text; with the starting label that
        // is index 0.
        popTimeAdapter.setSelected(data_list.indexOf(tvTime.getText().toString()));
        recyclerView.setAdapter(popTimeAdapter);
        popTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvTime.setText(data_list.get(position));
                // The label and the server value share a position: position 2 shows the third
                // label and sends "month".
                accountDetailsParme.setEnumReqTime(REQ_TIMES[position]);
                popWindow.dissmiss();
                reload();
                // The dialog opens after reload has sent the request; httpCallback or httpError
                // dismisses it.
                dialogShow();
            }
        });
    }

    /**
     * The trade types arrive with httpTradeTypeCallback; until then there is nothing to choose.
     */
    private void showTypePop() {
        if (data_types == null) {
            return;
        }
        RecyclerView recyclerView = showPop();
        // Types are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        PopGameAdapter popGameAdapter = new PopGameAdapter(R.layout.item_simple, data_types, this);
        recyclerView.setAdapter(popGameAdapter);
        popGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new adapter is built each time the pop-up opens, so this highlight does not
                // carry over to the next opening.
                popGameAdapter.setSelected(position);
                tvType.setText(data_types.get(position).getDes());
                // The inserted "all" entry has no name, so no type filter is sent for it.
                accountDetailsParme.setEnumMoney(data_types.get(position).getName());
                popWindow.dissmiss();
                reload();
                dialogShow();
            }
        });
    }

    @Override
    public void httpCallback(AccountDetailsBean accountDetailsBean) {
        // The dialog is also dismissed after the first load, refreshes and load-mores, none of
        // which open one.
        dialogDismiss();
        if (accountDetailsBean.getCode() == 0) {
            List<AccountDetailsBean.DataDTOX.DataDTO> data = accountDetailsBean.getData().getData();
            // The first successful answer builds the adapter, with empty_view1 shown when there
            // are no rows; every later answer reuses it.
            if (accountDetailsAdapter == null) {
                accountDetailsAdapter = new AccountDetailsAdapter(R.layout.item_account_details, data, this);
                accountDetailsAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(accountDetailsAdapter);
            }
            // Page 1 comes from the first load, a refresh or a new filter, and replaces the rows.
            // A higher page appends them; page 3, for example, adds rows 31 to 45.
            if (page == 1) {
                accountDetailsAdapter.setNewData(data);
            } else {
                accountDetailsAdapter.addData(data);
            }
        } else {
            // A rejected later page is taken back so the next pull-up asks for it again; page
            // never drops below 1.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(accountDetailsBean.getMsg());
        }
    }

    @Override
    public void httpError(String str) {
        dialogDismiss();
        if (page > 1) {
            page--;
            // The lowered page is written back into the request object as well, so the object
            // matches page again.
            accountDetailsParme.setPage_num(page);
        }
        ToastUtils.showShort(str);
    }

    /**
     * The trade types become the type pop-up's entries, with an "all" entry placed first.
     */
    @Override
    public void httpTradeTypeCallback(TradeTypesBean tradeTypesBean) {
        // On failure data_types keeps its earlier value. If no list ever arrived it stays null,
        // and the type pop-up stays closed.
        if (tradeTypesBean.getCode() == 0) {
            // A fresh list on each success, so a repeated answer does not duplicate entries.
            data_types = new ArrayList<>();
            TradeTypesBean.DataDTO all = new TradeTypesBean.DataDTO();
            all.setDes("全部类型");
            data_types.add(all);
            data_types.addAll(tradeTypesBean.getData());
        } else {
            ToastUtils.showShort(tradeTypesBean.getMsg());
        }
    }

    /**
     * Failure is silent here; data_types keeps its value, so without an earlier success the type
     * pop-up does nothing.
     */
    @Override
    public void httpTradeTypeError(String str) {
    }
}
