/*
 * Shows the user's bet records for one lottery in a paged list, and opens a bottom popup with the
 * details when a record is tapped. initViewAndData builds one request object and sends page 1. It
 * also wires pull-to-refresh and load-more so that each sets the page number on that object before
 * calling the presenter. The presenter answers through httpCallback or httpError. Both read the
 * shared page counter and can step it back, so a failed load-more is retried with the same page
 * number. The adapter is created from the first successful response.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.quanelin.myframe.bean.LotteryBetRecordBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.adapter.game.BetRecordAdapter;
import com.quanelin.myframe.ui.adapter.game.LotteryLotterNewAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.MyBetContract;
import com.quanelin.myframe.ui.fragment.game.presenter.MyBetPresenter;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 我的投注记录
 */

public class MyBetFragment extends BaseMvpFragment<MyBetPresenter> implements MyBetContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    private BetRecordAdapter betRecordAdapter;
    /**
     * Page number of the latest request, starting at 1. It goes up before a load-more and back
     * down when that load fails.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 20;
    private int lotteryId;
    private String lotteryName;

    public MyBetFragment() {
    }

    /**
     * The values are also saved in arguments, so a fragment rebuilt by the system through the empty
     * constructor keeps its lotteryId and lotteryName.
     */
    public MyBetFragment(int lotteryId, String lotteryName) {
        this.lotteryId = lotteryId;
        this.lotteryName = lotteryName;
        Bundle bundle = new Bundle();
        bundle.putInt("lotteryId", lotteryId);
        bundle.putString("lotteryName", lotteryName);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mybet;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Read back from the arguments because a fragment rebuilt by the system has only the
        // arguments, not the constructor fields.
        lotteryId = getArguments().getInt("lotteryId");
        lotteryName = getArguments().getString("lotteryName");
        // One request object is captured by both listeners below and reused for every call. Only
        // its page number changes between requests.
        LotteryOutParme lotteryOutParme = new LotteryOutParme();
        lotteryOutParme.setLotteryId(lotteryId);
        lotteryOutParme.setPage_num(page);
        lotteryOutParme.setPage_size(size);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, so its response replaces the list instead of
                // being appended.
                page = 1;
                lotteryOutParme.setPage_num(page);
                mPresenter.lotteryBetRecord(lotteryOutParme);
                // The refresh indicator is closed as soon as the request is sent, not when the
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the call, and a failed response steps it back. For
                // example, a failed load of page 3 leaves page at 2, so the next pull asks for
                // page 3 again.
                page++;
                lotteryOutParme.setPage_num(page);
                mPresenter.lotteryBetRecord(lotteryOutParme);
                refreshLayout.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // First load, using page 1 and the page size set above.
        mPresenter.lotteryBetRecord(lotteryOutParme);
    }

    @Override
    public void httpCallback(LotteryBetRecordBean lotteryBetRecordBean) {
        // Code 0 marks success; any other code shows the server message and steps a raised page
        // back.
        if (lotteryBetRecordBean.getCode() == 0) {
            // The record list sits one level down, inside the response's data object.
            List<LotteryBetRecordBean.DataDTOX.DataDTO> data = lotteryBetRecordBean.getData().getData();
            // Built once from the first successful page; later responses reuse it.
            if (betRecordAdapter == null) {
                betRecordAdapter = new BetRecordAdapter(R.layout.item_betrecord, data);
                recycler.setAdapter(betRecordAdapter);
            }

            // Page 1 replaces the contents, so a refresh drops earlier pages. Higher pages are
            // appended in the order their responses arrive.
            if (page == 1) {
                betRecordAdapter.setNewData(data);
            } else {
                betRecordAdapter.addData(data);
            }
        } else {
            // Page 1 is never decremented, so the counter stays at 1 or more.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(lotteryBetRecordBean.getMsg());
        }
        // the adapter only exists after a successful response
        if (betRecordAdapter == null) {
            return;
        }
        // The item listener is set again on each later callback. It reads the adapter's current
        // list, so the tapped position maps to the record shown in that row.
        betRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showDetailPop(betRecordAdapter.getData().get(position));
            }
        });
    }

    private void showDetailPop(LotteryBetRecordBean.DataDTOX.DataDTO data) {
        // Inflated without a parent because the popup window provides its own container.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_detail, null);
        // The popup takes the measured width of linearlayout, fills the height, and dims the
        // background to 0.7 alpha. It is shown at the bottom, with linearlayout as the anchor
        // view.
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(linearlayout.getMeasuredWidth(), WindowManager.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(linearlayout, Gravity.BOTTOM, 0, 0);
        ImageView back = (ImageView) contentView.findViewById(R.id.back);
        TextView headTitle = (TextView) contentView.findViewById(R.id.head_title);
        TextView lottery_name = (TextView) contentView.findViewById(R.id.lottery_name);
        TextView qihao = (TextView) contentView.findViewById(R.id.qihao);
        TextView touzhu = (TextView) contentView.findViewById(R.id.touzhu);
        TextView total = (TextView) contentView.findViewById(R.id.total);
        TextView xiazhu_time = (TextView) contentView.findViewById(R.id.xiazhu_time);
        TextView result = (TextView) contentView.findViewById(R.id.result);
        TextView tv_analyse = (TextView) contentView.findViewById(R.id.tv_analyse);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        RecyclerView lottery_recycler = (RecyclerView) contentView.findViewById(R.id.lottery_recycler);
        lottery_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Drawn numbers are shown only when the record has a non-empty code. The code is split on
        // single spaces, so "3 5 8" gives three items. The adapter also receives lotteryId % 5;
        // for example, id 12 passes 2.
        if (data.getCode() != null && data.getCode().length() != 0) {
            List<String> list = Arrays.asList(data.getCode().split(" "));
            lottery_recycler.setAdapter(new LotteryLotterNewAdapter(R.layout.item_lottery, list, getActivity(), lotteryId%5));
        }
        // Status 1 shows the prize amount in red. Status 0 and every other value each show a fixed
        // label in the default color.
        int status = data.getStatus();
        if (status == 0) {
            result.setText("待开奖");
        } else if (status == 1) {
            result.setText("中奖" + data.getPrize() + "元");
            result.setTextColor(getActivity().getResources().getColor(R.color.main_red));
        } else {
            result.setText("未中奖");
        }
        tv_content.setText(data.getBetSelect());
        xiazhu_time.setText(data.getBetTime());
        tv_analyse.setText(data.getAnalyse());
        // The cost string is parsed to a double before formatting, so it must hold a number.
        double aDouble = Double.valueOf(data.getCost());
        total.setText("¥" + CommonUtil.double2Str(aDouble) + "元");
        // The bet count is the number of '&'-separated parts of betSelect, so "a&b&c" counts 3.
        // String.split drops trailing empty parts.
        List<String> touzhuString = Arrays.asList(data.getBetSelect().split("&"));
        touzhu.setText(touzhuString.size() + "注");
        headTitle.setText("投注详情");
        lottery_name.setText(lotteryName);
        qihao.setText("第" + data.getIssue() + "期");
        // The back button dismisses the popup built above.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
    }

    @Override
    public void httpError(String error) {
        // A failed load-more gives its page number back; page 1 is left as it is.
        if (page > 1) {
            page--;
        }
    }
}
