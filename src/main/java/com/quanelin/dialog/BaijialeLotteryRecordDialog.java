/*
 * Shows a paged history of lottery results for the lottery id given as diceType, in a dialog three
 * fifths of the screen tall. The constructor attaches the dialog as the presenter's view, builds
 * the layout and sends the first page request. Pull-to-refresh resets to page 1, and load-more
 * sends the current page number. httpRecordCallback ends the refresh animations, clears the list
 * on page 1, advances the page when another exists and appends rows to the list the adapter shows.
 * A button opens the betting record dialog for the same lottery id.
 */
package com.quanelin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.view.SDRecyclerView;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.dialog.adapter.BaijialeLotteryRecordAdapter;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;
import com.quanelin.myframe.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the view callbacks, only httpRecordCallback and httpError act; the rest are empty, and this
 * dialog only ever calls record on the presenter.
 */
public class BaijialeLotteryRecordDialog extends CommonDialog implements RoomLotteryContract.View {


    SDRecyclerView xLotteryRecordRecyclerView;
    SmartRefreshLayout lotteryRecordsmartRefresh;
    BaijialeLotteryRecordAdapter baijialeLotteryRecordAdapter;
    BaijieleLotteryBettingRecordDialog baijieleLotteryBettingRecordDialog;
    int diceType = 1;
    Context mActivity;
    RoomLotteryPresenter roomLotteryPresenter = new RoomLotteryPresenter();
    /**
     * One parameter object is reused for every request; each call overwrites its id, page number
     * and page size.
     */
    LotteryRoomParme lotteryRoomParme = new LotteryRoomParme();

    public BaijialeLotteryRecordDialog(Context context, int diceType) {
        super(context, R.style.dialog);
        this.diceType = diceType;
        this.mActivity = context;
        init();
    }

    private void getDiceGameResultsList() {
        lotteryRoomParme.setLotteryId(diceType);
        lotteryRoomParme.setPage_num(pageLotteryRecordNum);
        lotteryRoomParme.setPage_size(pageLotteryRecordSize);
        roomLotteryPresenter.record(lotteryRoomParme);
    }

    private void init() {
        // Attaching must come before initView, which sends the first request whose reply is
        // delivered to this view.
        roomLotteryPresenter.attachView(this);
        setContentView(R.layout.dialog_lottery_result);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Divides before multiplying, so the result is rounded down to a multiple of 3: a 1003 px
        // screen gives 1003 / 5 = 200, then 600.
        params.height = ScreenUtils.getScreenHeight(mActivity) / 5 * 3;
        getWindow().setAttributes(params);
        initView();
    }


    List<LotteryDetailBean.DataDTOX.DataDTO> lotteryRecord = new ArrayList<>();

    /**
     * Field initializers run after super() and before the constructor body, so these hold 1 and 10
     * by the time init() sends the first request; the number is the next page to fetch.
     */
    int pageLotteryRecordNum = 1;
    int pageLotteryRecordSize = 10;

    private void initView() {
        xLotteryRecordRecyclerView = findViewById(R.id.xLotteryRecordRecyclerView);
        lotteryRecordsmartRefresh = findViewById(R.id.refreshLayout);
        findViewById(R.id.tv_betting_record).setOnClickListener(view -> {
            /*投注记录*/
            showLotteryBettingRecordSheetDialog();
        });
        lotteryRecordsmartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        lotteryRecordsmartRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        lotteryRecordsmartRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the callback clear the old rows before adding the fresh first
            // page.
            pageLotteryRecordNum = 1;
            getDiceGameResultsList();
        });
        lotteryRecordsmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Sends the number the last callback already advanced, e.g. 2 after a first page that
            // reported a next one.
            getDiceGameResultsList();
        });
        GridLayoutManager manager = new GridLayoutManager(mActivity, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        xLotteryRecordRecyclerView.setLayoutManager(manager);
        xLotteryRecordRecyclerView.addItemDecoration(new GridSpaceItemDecoration(1, 15, true));
        baijialeLotteryRecordAdapter = new BaijialeLotteryRecordAdapter(mActivity, R.layout.item_baijiale_lottery_record, lotteryRecord);
        xLotteryRecordRecyclerView.setAdapter(baijialeLotteryRecordAdapter);
        baijialeLotteryRecordAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        getDiceGameResultsList();
    }

    @Override
    public void httpCallback(LotteryRoomModel model) {

    }

    @Override
    public void httpError(String err) {
        // Only the animations stop; page number and rows are kept, so the next pull or load-more
        // repeats the same page.
        if (lotteryRecordsmartRefresh != null) {
            lotteryRecordsmartRefresh.finishRefresh(true);
            lotteryRecordsmartRefresh.finishLoadMore(true);
        }
    }

    @Override
    public void httpIssueCallback(LotteryIssueModel model) {

    }

    @Override
    public void httpIssueError(String err) {

    }

    @Override
    public void httpBetCallback(RoomBalanceModel model) {

    }
    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel model) {

    }

    @Override
    public void httpRecordCallback(LotteryDetailBean model) {
        // Both animations are ended whichever one started the request.
        if (lotteryRecordsmartRefresh != null) {
            lotteryRecordsmartRefresh.finishRefresh(true);
            lotteryRecordsmartRefresh.finishLoadMore(true);
        }
        // With any non-zero code the rows and page number stay as they were.
        if (model.getCode() == 0) {
            if (pageLotteryRecordNum == 1) {
                lotteryRecord.clear();
            }
            // With no next page the number stays put and load-more is turned off until a page
            // reports a next one again.
            lotteryRecordsmartRefresh.setEnableLoadMore(model.getData().isHas_next());
            if (model.getData().isHas_next()) {
                pageLotteryRecordNum = pageLotteryRecordNum + 1;
            }
            lotteryRecord.addAll(model.getData().getData());
            // One full notify covers both a clear-and-refill on page 1 and a plain append on later
            // pages.
            baijialeLotteryRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpRuleCallback(LotteryRuleModel model) {

    }


    private void showLotteryBettingRecordSheetDialog() {
        // At most one betting record dialog exists; taps while it is open do nothing, and the
        // dismiss listener clears the field so the next tap builds a fresh one with the current
        // diceType.
        if (baijieleLotteryBettingRecordDialog == null) {
            baijieleLotteryBettingRecordDialog = new BaijieleLotteryBettingRecordDialog(mActivity, diceType);
            baijieleLotteryBettingRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    baijieleLotteryBettingRecordDialog = null;
                }
            });
            baijieleLotteryBettingRecordDialog.show();
        }
    }
}
