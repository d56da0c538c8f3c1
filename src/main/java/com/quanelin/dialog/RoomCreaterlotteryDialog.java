/*
 * Shows a bottom sheet with a four-column grid of lottery entries and passes taps to a callback
 * supplied by the caller. The constructor sets up the window, the content and the grid adapter.
 * After that, onBsCreaterRequestLotterySuccess refills the list that the adapter and the click
 * listener both read. The click listener calls the callback without a null check, so
 * setItemClickCallback must be called before any item can be tapped.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.listener.SDItemClickCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.ui.adapter.room.RoomCreateLottreyAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.oleg543.utils.Window;

public class RoomCreaterlotteryDialog extends BottomSheetDialog {

    Activity activity;
    private RecyclerView gv_content;
    private RoomCreateLottreyAdapter mAdapter;
    /**
     * Filled only by onBsCreaterRequestLotterySuccess and indexed by the click listener using the
     * tapped position.
     */
    List<LotteryModel.DataBean> lists = new ArrayList<>();
    private SDItemClickCallback<LotteryModel.DataBean> mItemClickCallback;

    public RoomCreaterlotteryDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        // The title and fullscreen requests come before setContentView, because window features
        // have to be requested before content is added.
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_room_creater_lottery);
        setCanceledOnTouchOutside(true);
        // Makes the design bottom sheet's own container transparent, so only the layout's
        // background shows.
        getWindow().findViewById(com.allen.library.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        gv_content = findViewById(R.id.gv_content);
        setAdapter();
    }

    private void setAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false);
        gv_content.setLayoutManager(layoutManager);
        mAdapter = new RoomCreateLottreyAdapter(activity, R.layout.item_room_lottery, lists);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Ignores taps while the list is empty or when the position is negative, so
                // lists.get is never called with an index below zero.
                if (lists.size() == 0){
                    return;
                }
                if (position < 0){
                    return;
                }
                mItemClickCallback.onItemClick(position, lists.get(position), view);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        gv_content.setAdapter(mAdapter);
    }


    public void onBsCreaterRequestLotterySuccess(LotteryModel model) {
        // A response with an empty data list leaves the previous entries on screen. Otherwise the
        // list is replaced outright, so 3 old items and 5 new ones give 5.
        if (model.getData().size() > 0) {
            lists.clear();
            lists.addAll(model.getData());
            mAdapter.notifyDataSetChanged();
        }
    }


    public void setItemClickCallback(SDItemClickCallback<LotteryModel.DataBean> mItemClickCallback) {
        this.mItemClickCallback = mItemClickCallback;
    }
}
