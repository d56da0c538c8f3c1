/*
 * Shows a paged betting-record list with time-range and game filters. initViewAndData builds the
 * shared BettingRecordParme request, loads the first page and the game list, and wires
 * pull-to-refresh and load-more. Each filter pick or page change edits that one request object,
 * resets or advances page, and calls the presenter again; httpCallback then replaces the rows on
 * page 1 or appends them on later pages. The game popup reads data_stustas, which only
 * httpTradeTypeCallback fills, so it relies on that response having arrived.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.keswe.hjhsstwo.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BettingRecordBean;
import com.quanelin.myframe.bean.GameListBean1;
import com.quanelin.myframe.bean.TradeTypesBean;
import com.quanelin.myframe.bean.parme.BettingRecordParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.ui.adapter.FishingAdapter;
import com.quanelin.myframe.ui.adapter.mine.account.PopBetGameAdapter;
import com.quanelin.myframe.ui.adapter.mine.account.PopTimeAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.BettingGameContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.BettingGamePresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BettingGameFragment extends BaseMvpFragment<BettingGamePresenter> implements BettingGameContract.View {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;
    @BindView(R.id.layout_select_game)
    LinearLayout layoutSelectGame;
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;

    /**
     * Holds the three time labels for the time popup, and getLayoutTimeText maps the selected
     * label back to a request value.
     */
    private ArrayList<String> data_list;
    private List<GameListBean1.DataDTO> data_stustas;
    /**
     * One request object is reused for every list load, and the filters and page number are
     * written into it before each call.
     */
    private BettingRecordParme bettingRecordParme;
    private PopTimeAdapter popTimeAdapter;
    private PopBetGameAdapter popGameAdapter;
    /**
     * page is 1-based and mirrors the request's page number; it goes up before a load-more request
     * and goes back down when that request fails.
     */
    private int page = 1;
    private int size = 15;
    private String time;

    private FishingAdapter fishingAdapter;
    private List<BettingRecordBean.DataDTOX.DataDTO> recordData;
    private TradeTypesBean.DataDTO dataDTO;

    @Override
    protected int getLayout() {
        return R.layout.fragment_fishing;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        GameIdParme parme = new GameIdParme();
        // The "type" argument serves both as the game-list id and as the record query's game type
        // id, and getArguments() must be non-null because it is read without a check.
        String type = getArguments().getString("type");
        parme.setId(type);
        data_list = new ArrayList<>();
        data_list.add(getResources().getString(R.string.jt));
        data_list.add(getResources().getString(R.string.zt));
        data_list.add(getResources().getString(R.string.ygyn));
        bettingRecordParme = new BettingRecordParme();
        // The first request asks for "today", page 1 and 15 rows, with no platform filter set.
        bettingRecordParme.setEnumReqTime("today");
        bettingRecordParme.setGame_type_id(type);
        bettingRecordParme.setPage_num(page);
        bettingRecordParme.setPage_size(size);
        mPresenter.getGameDataList(bettingRecordParme);
        mPresenter.getTradeType(parme);

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so httpCallback replaces the adapter rows instead of
                // appending.
                page = 1;
                bettingRecordParme.setPage_num(page);
                mPresenter.getGameDataList(bettingRecordParme);
                dialogShow();
                // The refresh indicator closes at once, and the dialog from dialogShow stays until
                // a callback calls dialogDismiss.
                refreshLayout.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page goes up before the request; if the request fails, httpError or a non-zero
                // code in httpCallback steps it back so the next load-more retries the same page.
                // Example: on page 2, load-more asks for page 3, and a failure returns page to 2.
                page++;
                bettingRecordParme.setPage_num(page);
                mPresenter.getGameDataList(bettingRecordParme);
                refreshLayout.finishLoadMore();
            }
        });
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
    }

    @OnClick({R.id.layout_select_time, R.id.layout_select_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_select_time:
                showTimePop();
                break;
            case R.id.layout_select_game:
                showGamePop();
                break;
        }
    }

    private void showGamePop() {
        @SuppressLint("InflateParams") View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout1, null);
        new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView1)
                .size(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(layout, 0, 20);


        RecyclerView recyclerView = (RecyclerView) contentView1.findViewById(R.id.recycler_time);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        popGameAdapter = new PopBetGameAdapter(R.layout.item_simple, data_stustas, getActivity());
        recyclerView.setAdapter(popGameAdapter);

        // Each open marks row 0 as selected; after a successful game-list load, row 0 is the entry
        // inserted at index 0.
        popGameAdapter.setSelected(0);
        popGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popGameAdapter.setSelected(position);
                tvGame.setText(data_stustas.get(position).getName());
                // Picking row 0 sets the platform id from the inserted entry, whose id
                // httpTradeTypeCallback leaves unset.
                bettingRecordParme.setPlatform_id(data_stustas.get(position).getId());
                // Re-reads the time range from tvTime so the request keeps the range on screen
                // alongside the new platform.
                getLayoutTimeText();
                // page is reset so a filter change starts again from the first page.
                page = 1;
                bettingRecordParme.setPage_num(page);
                mPresenter.getGameDataList(bettingRecordParme);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void showTimePop() {

        @SuppressLint("InflateParams") View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_layout1, null);
        new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView1)
                .size(layout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(layout, 0, 20);


        RecyclerView recyclerView = (RecyclerView) contentView1.findViewById(R.id.recycler_time);
        recyclerView.setLayoutManager(new XLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        popTimeAdapter = new PopTimeAdapter(R.layout.item_simple_personal, data_list, getActivity());
        recyclerView.setAdapter(popTimeAdapter);

        popTimeAdapter.setSelected(0);
        popTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popTimeAdapter.setSelected(position);
                // The label is written to tvTime first because getLayoutTimeText reads the range
                // back from tvTime's text.
                time = data_list.get(position);
                tvTime.setText(time);
                getLayoutTimeText();
                page = 1;
                bettingRecordParme.setPage_num(page);
                mPresenter.getGameDataList(bettingRecordParme);
                adapter.notifyDataSetChanged();
                dialogShow();
            }
        });
    }

    private void getLayoutTimeText() {
        // Compares tvTime's text with each label resource: R.string.jt gives "today", R.string.zt
        // gives "yesterday" and R.string.ygyn gives "month"; any other text falls back to "today".
        if (getResources().getString(R.string.jt).equals(tvTime.getText().toString())) {
            bettingRecordParme.setEnumReqTime("today");
        } else if (getResources().getString(R.string.zt).equals(tvTime.getText().toString())) {
            bettingRecordParme.setEnumReqTime("yesterday");
        } else if (getResources().getString(R.string.ygyn).equals(tvTime.getText().toString())) {
            bettingRecordParme.setEnumReqTime("month");
        }else{
            bettingRecordParme.setEnumReqTime("today");

        }
    }

    @Override
    public void httpError(String message) {
        dialogDismiss();
        // Undoes a page advanced by load-more so the next attempt asks for the same page; page 1
        // is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void httpCallback(BettingRecordBean bean) {
        dialogDismiss();
        // Code 0 counts as success; any other code is shown as a toast and handled like a network
        // error for paging.
        if (bean.getCode() == 0) {
            recordData = bean.getData().getData();

            // The adapter and its empty view are created once, on the first successful response,
            // and reused afterwards.
            if (fishingAdapter == null) {

                fishingAdapter = new FishingAdapter(R.layout.item_fishing_record, recordData, getActivity());
                fishingAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(fishingAdapter);
            }

            // Page 1 (from a refresh or filter change) replaces the rows, and later pages append.
            // Example: after page 1 returns 15 rows, page 2's rows are added to make 30.
            if (page == 1) {
                fishingAdapter.setNewData(recordData);
            } else {
                fishingAdapter.addData(recordData);
            }
        }else {
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(bean.getMsg());
        }
    }


    @Override
    public void httpTradeTypeCallback(GameListBean1 bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            // data_stustas takes the response list itself plus an extra first entry, named by
            // R.string.qbpt and with no id, so the game popup shows that entry at position 0 and
            // the server entries from position 1 on.
            data_stustas = bean.getData();
            GameListBean1.DataDTO dataDTO = new GameListBean1.DataDTO();
            dataDTO.setName(getResources().getString(R.string.qbpt));
            data_stustas.add(0, dataDTO);
        }else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpTradeTypeError(String message) {
        // Only the dialog is closed; no message is shown, and data_stustas keeps its previous
        // value.
        dialogDismiss();
    }
}
