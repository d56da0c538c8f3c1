/*
 * Paged list of wheel prize records for one wheel type, shown inside a SmartRefreshLayout.
 * initViewAndData builds one request object and sends page 1; pull-to-refresh resets that object
 * to page 1 and load-more raises its page. httpCallback replaces the list on page 1 and appends on
 * later pages, while failures step a raised page back.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelDeatailBean;
import com.quanelin.myframe.ui.fragment.room.wheel.adapter.TurnMoneyDetailAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableDetailContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntableDetailPresenter;

import java.util.List;

/**
 * 中奖信息
 */
public class TurntableDetailFragment extends BaseMvpFragment<TurntableDetailPresenter> implements TurntableDetailContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private int type; //0 金玉转盘     1 皮肤转盘

    /**
     * The page currently requested, starting at 1. It is raised before a load-more request and
     * lowered again if that request fails, so it never drops below 1.
     */
    private int page_num = 1;
    private int page_size = 20;
    private TurnMoneyDetailAdapter turnMoneyDetailAdapter;
    /**
     * One request object is shared by the first load, refresh and load-more; after setup only its
     * page number changes.
     */
    private TurnTableHistoryParma turnTableHistoryParma;

    public TurntableDetailFragment() {
    }

    public TurntableDetailFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_turntable_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Precondition: the arguments must carry the type, as the int constructor supplies.
        type = getArguments().getInt("type");
        turnTableHistoryParma = new TurnTableHistoryParma();
        // The record type is fixed at 0; only the wheel type and the paging vary.
        turnTableHistoryParma.setType(0);
        turnTableHistoryParma.setWheelType(type);
        turnTableHistoryParma.setPage_num(page_num);
        turnTableHistoryParma.setPage_size(page_size);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                turnTableHistoryParma.setPage_num(page_num);
                mPresenter.getWheelhistory(turnTableHistoryParma);
                // The refresh indicator closes right after the request is sent, not when the data
                // arrives.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 2 this asks for page 3. If that fails, page_num returns to 2
                // and the next load-more asks for page 3 again.
                page_num++;
                turnTableHistoryParma.setPage_num(page_num);
                mPresenter.getWheelhistory(turnTableHistoryParma);
                refresh.finishLoadMore();
            }
        });

        // The adapter is attached later, on the first successful httpCallback.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresenter.getWheelhistory(turnTableHistoryParma);
    }

    /**
     * A non-zero code only steps a raised page back. The adapter is created on the first
     * successful response; setNewData or addData then applies the page, including the first one.
     */
    @Override
    public void httpCallback(WheelDeatailBean wheelDeatailBean) {
        if (wheelDeatailBean.getCode() == 0) {
            List<WheelDeatailBean.DataDTOX.DataDTO> data = wheelDeatailBean.getData().getData();
            if (turnMoneyDetailAdapter == null) {
                turnMoneyDetailAdapter = new TurnMoneyDetailAdapter(R.layout.item_turn_detail, data, getActivity());
                recycler.setAdapter(turnMoneyDetailAdapter);
            }
            if (page_num == 1) {
                turnMoneyDetailAdapter.setNewData(data);
            } else {
                turnMoneyDetailAdapter.addData(data);
            }


        } else {
            if (page_num > 1) {
                page_num--;
            }
        }
    }

    @Override
    public void httpError(String s) {
        // On page 1 nothing changes; on a higher page this undoes the increment from onLoadMore.
        if (page_num > 1) {
            page_num--;
        }
    }
}
