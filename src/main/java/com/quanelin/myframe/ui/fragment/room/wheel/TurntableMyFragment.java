/*
 * Paged history list for the wheel screens, with pull-to-refresh and load-more. The integer type
 * from the arguments becomes the request's wheel type and also picks the row adapter: 0 uses the
 * money-detail adapter and 1 the skin adapter. The refresh and load-more listeners update page_num
 * in the shared request object before each call. The response callback uses page_num to decide
 * whether to replace or append rows, and failures roll page_num back.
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
import com.quanelin.myframe.ui.fragment.room.wheel.adapter.MySkinAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.adapter.TurnMoneyDetailAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableMyContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntableMyPresenter;

import java.util.List;

public class TurntableMyFragment extends BaseMvpFragment<TurntableMyPresenter> implements TurntableMyContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private int type;
    /**
     * Page currently requested, starting at 1; both the replace-or-append choice and the rollback
     * read it.
     */
    private int page_num = 1;
    private int page_size = 20;

    public TurntableMyFragment() {

    }

    public TurntableMyFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    private TurnMoneyDetailAdapter turnMoneyDetailAdapter;
    private MySkinAdapter mySkinAdapter;
    private TurnTableHistoryParma turnTableHistoryParma;

    @Override
    protected int getLayout() {
        return R.layout.fragment_turntable_my;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        type = getArguments().getInt("type");
        turnTableHistoryParma = new TurnTableHistoryParma();
        // The request's type is fixed at 1 for every page; only the wheel type and the page number
        // vary.
        turnTableHistoryParma.setType(1);
        turnTableHistoryParma.setWheelType(type);
        turnTableHistoryParma.setPage_size(page_size);
        turnTableHistoryParma.setPage_num(page_num);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page_num = 1;
                turnTableHistoryParma.setPage_num(page_num);
                mPresenter.getWheelhistory(turnTableHistoryParma);
                // The refresh spinner is closed as soon as the request is sent, not when its
                // response arrives; load-more below does the same.
                refresh.finishRefresh();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page_num++;
                turnTableHistoryParma.setPage_num(page_num);
                mPresenter.getWheelhistory(turnTableHistoryParma);
                refresh.finishLoadMore();
            }
        });


        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresenter.getWheelhistory(turnTableHistoryParma);
    }

    @Override
    public void httpCallback(WheelDeatailBean wheelDeatailBean) {
        if (wheelDeatailBean.getCode() == 0) {
            List<WheelDeatailBean.DataDTOX.DataDTO> data = wheelDeatailBean.getData().getData();
            if (type == 0) {
                // The adapter is created on the first successful response and reused after that; a
                // type other than 0 or 1 never gets an adapter.
                if (turnMoneyDetailAdapter == null) {
                    turnMoneyDetailAdapter = new TurnMoneyDetailAdapter(R.layout.item_turn_detail, data, getActivity());
                    recycler.setAdapter(turnMoneyDetailAdapter);
                }
                // Page 1 replaces the rows, so a refresh discards earlier pages; later pages are
                // appended.
                if (page_num == 1) {
                    turnMoneyDetailAdapter.setNewData(data);
                } else {
                    turnMoneyDetailAdapter.addData(data);
                }
            } else if (type == 1) {
                if (mySkinAdapter == null) {
                    mySkinAdapter = new MySkinAdapter(R.layout.item_turn_skin, data, getActivity());
                    recycler.setAdapter(mySkinAdapter);
                }
                if (page_num == 1) {
                    mySkinAdapter.setNewData(data);
                } else {
                    mySkinAdapter.addData(data);
                }
            }


        } else {
            // Stepping back one page makes the next load-more request the same page again: a
            // failed page 3 leaves page_num at 2, and the next load-more asks for 3. Page 1 is
            // never decremented.
            if (page_num > 1) {
                page_num--;
            }
        }
    }




    @Override
    public void httpError(String errorMsg) {
        // Network errors roll the page back in the same way as non-zero codes.
        if (page_num > 1) {
            page_num--;
        }
    }
}
