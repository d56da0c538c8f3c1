/*
 * Manages the mute list of one live room, identified by the "host_id" extra (0 if absent). On
 * start it loads the list through the presenter behind a progress dialog. Tapping a row asks for
 * confirmation and, if confirmed, sends an unmute request for that user. A successful unmute
 * reloads the whole list, so rows are never edited locally and the adapter always shows what the
 * server last returned.
 */
package com.quanelin.myframe.ui.activity.room;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomMuteParme;
import com.quanelin.myframe.bean.room.MuteModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomMuteContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMutePresenter;
import com.quanelin.myframe.ui.adapter.room.MuteAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言管理：一个直播间（extra "host_id"）的禁言名单，点一行可解除禁言。
 */
public class MuteActivity extends BaseMvpActivity<RoomMutePresenter> implements RoomMuteContract.View {

    /**
     * Shared with the adapter and cleared and refilled in place, so the adapter keeps the same
     * list reference.
     */
    private final List<MuteModel.Mute> datas = new ArrayList<>();
    private MuteAdapter muteAdapter;
    private int hostId;

    @Override
    protected int getLayout() {
        return R.layout.activity_mute;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // A missing extra gives host id 0, which is still sent with every request.
        hostId = getIntent().getIntExtra("host_id", 0);
        ((TextView) findViewById(R.id.head_title)).setText("禁言管理");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView mute_recycler = findViewById(R.id.mute_recycler);
        mute_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        muteAdapter = new MuteAdapter(this, R.layout.item_mute, datas);
        mute_recycler.setAdapter(muteAdapter);
        muteAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes datas directly, which matches the adapter because both use the
                // same list.
                cancelMute(datas.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        pageBlack();
    }

    /**
     * Every load shows the progress dialog, and httpCallback or httpError dismisses it.
     */
    private void pageBlack() {
        RoomMuteParme parme = new RoomMuteParme();
        parme.setHost_id(hostId);
        dialogShow();
        mPresenter.pageBlack(parme);
    }

    private void cancelMute(final MuteModel.Mute mute) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否解除 " + mute.getNickName() + " 的禁言?")
                .setPositiveButton("解除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RoomMuteParme parme = new RoomMuteParme();
                        parme.setHost_id(hostId);
                        parme.setBuserId(mute.getUserId());
                        // The outcome arrives in httpCallCancelblackback.
                        mPresenter.cancelblack(parme);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void httpCallback(MuteModel model) {
        dialogDismiss();
        // On success the list is replaced as a whole. For example, three muted users from the
        // server give exactly three rows, whatever was shown before.
        if (model.getCode() == 0) {
            datas.clear();
            datas.addAll(model.getData());
            muteAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        // A failed load keeps the previous rows and shows no message.
        dialogDismiss();
    }

    @Override
    public void httpCallAddblackback(BaseModel model) {
    }

    @Override
    public void httpCallCancelblackback(BaseModel model) {
        if (model.getCode() == 0) {
            ToastUtils.showShort("已解除禁言");
            // Reloads instead of removing the row so the list matches the server, which also shows
            // the progress dialog again.
            pageBlack();
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }
}
