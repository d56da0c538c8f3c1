/*
 * Shows the user's betting records for one lottery id as a bottom sheet three fifths of the screen
 * tall, loaded 10 at a time. The constructor attaches the dialog as the presenter's view, styles
 * the window and sends the first betRecord request. Pull-to-refresh resets to page 1, and
 * load-more sends the current page. httpBetRecordCallback ends the refresh animations, clears the
 * rows on page 1, advances the page when another exists and appends rows to the list the adapter
 * shows. Tapping a row opens a detail dialog for that record.
 */
package com.quanelin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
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
import com.quanelin.dialog.adapter.LotteryBetttingRecordAdapter;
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

import ru.oleg543.utils.Window;

/**
 * Only httpBetRecordCallback and httpError act among the view callbacks; this dialog only ever
 * calls betRecord on the presenter.
 */
public class BaijieleLotteryBettingRecordDialog extends CommonDialog implements RoomLotteryContract.View {


    SDRecyclerView xLotteryRecordRecyclerView;
    SmartRefreshLayout lotteryBettingRecordsmartRefresh;
    LotteryBetttingRecordAdapter lotteryBetttingRecordAdapter;
    LotteryBettingRecordDetailDialog diceLotteryBettingRecordDetailDialog;
    int diceType = 1;
    Context mActivity;
    RoomLotteryPresenter roomLotteryPresenter = new RoomLotteryPresenter();
    /**
     * Reused for every request; each call overwrites its id, page number and page size before
     * handing it to the presenter.
     */
    LotteryRoomParme lotteryRoomParme = new LotteryRoomParme();

    public BaijieleLotteryBettingRecordDialog(Context context, int diceType) {
        super(context, R.style.dialog);
        this.diceType = diceType;
        this.mActivity = context;
        init();
    }

    private void getBettingRecordListByUserId() {
        lotteryRoomParme.setLotteryId(diceType);
        lotteryRoomParme.setPage_num(pageBettingRecordNum);
        lotteryRoomParme.setPage_size(pageBettingRecordSize);
        roomLotteryPresenter.betRecord(lotteryRoomParme);
    }


    private void init() {
        // Must precede initView, whose first request replies to this view.
        roomLotteryPresenter.attachView(this);
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_lottery_betting_record);


        android.view.Window window = getWindow();
        // Bottom gravity anchors the window to the screen's lower edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // Zero decor padding lets the MATCH_PARENT width reach the screen edges instead of being
        // inset by the dialog frame.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Divides first, so a 1003 px screen gives 200 * 3 = 600.
        params.height = ScreenUtils.getScreenHeight(mActivity) / 5 * 3;
        getWindow().setAttributes(params);
        // A transparent decor background leaves only the layout's own background visible.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        initView();
    }


    /**
     * Shared with the adapter as its data and notified after every change in the callback.
     */
    List<LotteryBetRecordModel.DataBeanX.DataBean> lotteryBettingRecord = new ArrayList<>();

    private void initView() {
        xLotteryRecordRecyclerView = findViewById(R.id.xLotteryRecordRecyclerView);
        lotteryBettingRecordsmartRefresh = findViewById(R.id.refreshLayout);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        xLotteryRecordRecyclerView.setLayoutManager(manager);
        xLotteryRecordRecyclerView.addItemDecoration(new GridSpaceItemDecoration(1, 15, true));
        lotteryBetttingRecordAdapter = new LotteryBetttingRecordAdapter(mActivity, R.layout.item_dice_lottery_record_betting, lotteryBettingRecord);
        xLotteryRecordRecyclerView.setAdapter(lotteryBetttingRecordAdapter);
        lotteryBetttingRecordAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position is used as the index into lotteryBettingRecord with no
                // offset.
                showLotteryBettingRecordDetailSheetDialog(lotteryBettingRecord.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        lotteryBettingRecordsmartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        lotteryBettingRecordsmartRefresh.setRefreshFooter(new ClassicsFooter(mActivity));
        lotteryBettingRecordsmartRefresh.setOnRefreshListener(refreshLayout -> {
            // Page 1 makes the callback clear old rows before adding the new first page.
            pageBettingRecordNum = 1;
            getBettingRecordListByUserId();
        });
        lotteryBettingRecordsmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Sends the page number the previous callback already advanced.
            getBettingRecordListByUserId();
        });

        getBettingRecordListByUserId();
    }

    /**
     * Field initializers run after super() and before the constructor body, so these are 1 and 10
     * when init() sends the first request.
     */
    int pageBettingRecordNum = 1;
    int pageBettingRecordSize = 10;

    @Override
    public void httpCallback(LotteryRoomModel model) {

    }

    @Override
    public void httpError(String err) {
        // Only the animations stop; rows and page number are kept, so retrying repeats the failed
        // page.
        if (lotteryBettingRecordsmartRefresh != null) {
            lotteryBettingRecordsmartRefresh.finishRefresh(true);
            lotteryBettingRecordsmartRefresh.finishLoadMore(true);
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
        if (lotteryBettingRecordsmartRefresh != null) {
            lotteryBettingRecordsmartRefresh.finishRefresh(true);
            lotteryBettingRecordsmartRefresh.finishLoadMore(true);
        }
        // On a non-zero code the list and page number are left as they were.
        if (model.getCode() == 0) {
            if (pageBettingRecordNum == 1) {
                lotteryBettingRecord.clear();
            }
            // The page advances only when a next page exists; otherwise load-more is turned
            // off until a refresh reports a next page again.
            if (model.getData().isHas_next()) {
                pageBettingRecordNum = pageBettingRecordNum + 1;
            }
            // Example: page 1 with a next page moves the number to 2 and keeps load-more on; if
            // page 2 has none, the number stays 2 and load-more turns off.
            lotteryBettingRecordsmartRefresh.setEnableLoadMore(model.getData().isHas_next());
            lotteryBettingRecord.addAll(model.getData().getData());
            // One full notify covers both a clear-and-refill and a plain append.
            lotteryBetttingRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpRecordCallback(LotteryDetailBean model) {

    }

    @Override
    public void httpRuleCallback(LotteryRuleModel model) {

    }


    private void showLotteryBettingRecordDetailSheetDialog(LotteryBetRecordModel.DataBeanX.DataBean bean) {
        // Only one detail dialog exists at a time; taps while it is open are ignored, and
        // dismissing clears the field so the next tap shows the newly tapped record.
        if (diceLotteryBettingRecordDetailDialog == null) {
            diceLotteryBettingRecordDetailDialog = new LotteryBettingRecordDetailDialog(mActivity, bean);
            diceLotteryBettingRecordDetailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    diceLotteryBettingRecordDetailDialog = null;
                }
            });
            diceLotteryBettingRecordDetailDialog.show();
        }
    }


}
