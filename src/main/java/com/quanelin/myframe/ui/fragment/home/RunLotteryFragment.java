/*
 * Shows one row per lottery from AllLotteryBean and reloads the list on pull-to-refresh.
 * initViewAndData finds the views, wires the refresh header and listener, sets a vertical layout
 * manager and asks the presenter for all lotteries. The presenter answers through httpCallback,
 * which builds the adapter on the first successful reply and swaps its data on later ones. A row
 * tap opens LotteryDetailListActivity with that lottery's id and name.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.AllLotteryBean;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryOpenAdapter;
import com.quanelin.myframe.ui.fragment.home.contract.RunLotteryContract;
import com.quanelin.myframe.ui.fragment.home.presenter.RunLotteryPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 开奖: the latest draw of every lottery; tapping one opens its draw history.
 */
public class RunLotteryFragment extends BaseMvpFragment<RunLotteryPresenter> implements RunLotteryContract.View {
    RecyclerView recycler;
    SmartRefreshLayout smartRefresh;
    private HomeLotteryOpenAdapter homeLotteryOpenAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_run_lottery;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        recycler = getView().findViewById(R.id.recycler);
        smartRefresh = getView().findViewById(R.id.smart_refresh);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getAllLottery();
                // The refresh indicator closes right after the request is sent, not when the reply
                // arrives, so it says nothing about whether the reload worked.
                refreshLayout.finishRefresh();
            }
        });
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // First load; the RecyclerView has no adapter until httpCallback runs with code 0.
        mPresenter.getAllLottery();
    }

    @Override
    public void httpCallback(AllLotteryBean data) {
        // Code 0 marks success; any other code only toasts the server message and leaves the rows
        // already shown in place.
        if (data.getCode() == 0) {
            List<AllLotteryBean.DataDTO> list = data.getData();
            // The adapter and its click listener are created once and kept, so later refreshes
            // only replace the data through setNewData.
            if (homeLotteryOpenAdapter == null) {
                homeLotteryOpenAdapter = new HomeLotteryOpenAdapter(R.layout.item_home_lottery_open, list, getActivity());
                homeLotteryOpenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads from the adapter's current data, not the list captured when it was
                        // built, so positions stay right after setNewData swapped the list.
                        AllLotteryBean.DataDTO item = homeLotteryOpenAdapter.getData().get(position);
                        Intent intent = new Intent(getActivity(), LotteryDetailListActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getName());
                        startActivity(intent);
                    }
                });
                recycler.setAdapter(homeLotteryOpenAdapter);
            } else {
                homeLotteryOpenAdapter.setNewData(list);
            }
        } else {
            ToastUtils.showShort(data.getMsg());
        }
    }

    /**
     * Request failures are ignored: no message is shown and the list keeps its previous content.
     */
    @Override
    public void httpError(String message) {
    }
}
