/*
 * Shows the user's balances per game platform in a pull-to-refresh list and lets the user transfer
 * a balance out. initViewAndData sets up the list and refresh layout and requests balances.
 * httpCallback builds the adapter on its first reply and copies each successful reply into
 * gameBalances. A transfer-out click calls esc for that row's platform, and a successful esc reply
 * requests balances again, which comes back through httpCallback.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameBalanceBean;
import com.quanelin.myframe.bean.parme.GameBalanceParme;
import com.quanelin.myframe.ui.activity.mine.contract.GameBalanceContract;
import com.quanelin.myframe.ui.activity.mine.presentr.GameBalancePresenter;
import com.quanelin.myframe.ui.adapter.mine.game.GameBalanceAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GameBalanceActivity extends BaseMvpActivity<GameBalancePresenter> implements GameBalanceContract.View {

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    /**
     * The adapter holds this same list object, so replies clear and refill it in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    List<GameBalanceBean.DataBean> gameBalances = new ArrayList<>();
    private GameBalanceAdapter gameBalanceAdapter = null;
    private FDurationBlocker blocker = new FDurationBlocker();
    /**
     * One parameter object is reused by every transfer-out; only platform_id is set before each
     * call.
     */
    GameBalanceParme gameBalanceParme = new GameBalanceParme();

    @Override
    protected int getLayout() {
        return R.layout.activity_game_balance;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    /**
     * 处理游戏余额查询数据
     *
     * @param gameInfoBean
     */
    @Override
    public void httpCallback(GameBalanceBean gameInfoBean) {
        dialogDismiss();
        // The adapter is built on the first reply whatever its code, so the empty view also shows
        // when the first query returns a non-zero code.
        if (gameBalanceAdapter == null) {
            gameBalanceAdapter = new GameBalanceAdapter(R.layout.item_game_balance, gameBalances, this);

              // The empty view's text says the data may lag or be missing and asks the user to
              // pull to refresh or try later.
              View view = LayoutInflater.from(this).inflate(R.layout.empty_view_nodata, smartRefresh, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvTitle.setText("下分数据会有一定延迟或查无数据");
            tvContent.setText("请下拉刷新或稍后再查询~");
            gameBalanceAdapter.setEmptyView(view);
                recycler.setAdapter(gameBalanceAdapter);
                gameBalanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the transfer-out child starts a request; position indexes
                        // gameBalances, the list the adapter shows.
                        if (view.getId() == R.id.tv_transfer_out) {
                            gameBalanceParme.setPlatform_id(gameBalances.get(position).getPlatform_id());
                            mPresenter.esc(gameBalanceParme);
                            dialogShow();
                        }
                }
            });
        }
        // On a non-zero code the previously shown balances stay as they were.
        if (gameInfoBean.getCode() == 0) {
            gameBalances.clear();
            gameBalances.addAll(gameInfoBean.getData());
            gameBalanceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpEscCallback(BaseModel info) {
        dialogDismiss();
        if (info.getCode() == 0) {
            ToastUtils.showShort("下分成功");
            // Requests the balances again so the list shows the amounts after the transfer.
            mPresenter.gameBalance();
        } else {
            ToastUtils.showShort(info.getMsg());
        }
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("游戏余额查询");
        LinearLayoutManager managerOrder = new XLinearLayoutManager(this);
        managerOrder.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(managerOrder);
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is turned off; its listener below only ends the loading state.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.gameBalance();
                // The refresh ends right after the request is sent, so the header closes before
                // the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
        mPresenter.gameBalance();
        // httpCallback or httpError dismisses this dialog when the reply arrives.
        dialogShow();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
