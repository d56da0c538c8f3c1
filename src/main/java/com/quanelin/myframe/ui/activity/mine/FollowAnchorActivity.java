/*
 * Lists the anchors the user follows and lets the user unfollow one or open a live room.
 * initViewAndData asks the presenter for the list, and httpCallback builds the adapter and its
 * click handlers from the reply. A child click sends a follow request and queues the row in
 * pendingUnfollow. httpCallbackFollow or httpError later takes the oldest queued row, and the row
 * leaves data only on a successful reply, so replies are matched to rows first in, first out.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.FollowAnchorBean;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.ui.activity.mine.contract.FollowAnchorContract;
import com.quanelin.myframe.ui.activity.mine.presentr.FollowAnchorPresenter;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.adapter.mine.FollowAnchorAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FollowAnchorActivity extends BaseMvpActivity<FollowAnchorPresenter> implements FollowAnchorContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.anchor_recycler)
    RecyclerView anchorRecycler;
    @BindView(R.id.layout22)
    LinearLayout layout;


    private FollowAnchorAdapter followAnchorAdapter;

    /**
     * Each successful list reply replaces this list rather than copying into it; the adapter and
     * both click handlers read the same list.
     */
    private List<VideoListBean.DataDTOX.DataDTO> data = new ArrayList<>();

    /**
     * Rows with a follow request still in flight, oldest first.
     */
    private final List<VideoListBean.DataDTOX.DataDTO> pendingUnfollow = new ArrayList<>();


    /**
     * An empty VideoListBean, passed as the "videoListBean" extra when a live room is opened.
     */
    private VideoListBean videoListBean = new VideoListBean();



    @Override
    protected int getLayout() {
        return R.layout.activity_follow_anchor;
    }

    @Override
    public void httpCallback(FollowAnchorBean bean) {
        dialogDismiss();
        // On a non-zero code only the dialog is dismissed and no adapter is created.
        if (bean.getCode() == 0) {
            data=bean.getData();
            followAnchorAdapter = new FollowAnchorAdapter(R.layout.item_follow_anchor, data, this);
            followAnchorAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, layout, false));
            anchorRecycler.setAdapter(followAnchorAdapter);

            followAnchorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a position past the end of data and a second tap on a row still
                    // waiting for its reply, so one row never sends two requests.
                    if (position>=data.size() || pendingUnfollow.contains(data.get(position)))
                        return;
                    dialogShow();
                    FollowParme followParme = new FollowParme();
                    followParme.setToUserId(data.get(position).getId());
                    // The row is kept until the follow reply arrives; it is dropped and the list
                    // redrawn only when the follow reply succeeds.
                    pendingUnfollow.add(data.get(position));
                    mPresenter.follow(followParme);
                }
            });

            followAnchorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position >= data.size())
                        return;
                    // Only rows whose liveIn equals "1" open the room, with cate -1; the tapped
                    // row and the whole list go as Serializable extras.
                    if ("1".equals(data.get(position).getLiveIn())) {
                        Intent intent = new Intent(FollowAnchorActivity.this, RoomMainActivity.class);
                        intent.putExtra("pos", position);
                        intent.putExtra("videoListBean", videoListBean);
                        intent.putExtra("cate", -1);
                        intent.putExtra("record", (Serializable) data.get(position));
                        intent.putExtra("records", (Serializable) data);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void httpCallbackFollow(FollowInfo info) {
        dialogDismiss();
        // Example: tapping row A and then row B queues [A, B]; the first reply to arrive is taken
        // as A's and the second as B's.
        VideoListBean.DataDTOX.DataDTO item = pendingUnfollow.isEmpty() ? null : pendingUnfollow.remove(0);
        if (info.getCode() == 0){
            if (item != null)
                data.remove(item);
            // followAnchorAdapter is set here, because a follow request can only start from its
            // click handler.
            followAnchorAdapter.notifyDataSetChanged();
            ToastUtils.showShort(info.getMsg());
        }else {
            ToastUtils.showShort(info.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        // An error drops the oldest pending row without changing data, so that row can be tapped
        // again.
        dialogDismiss();
        if (!pendingUnfollow.isEmpty())
            pendingUnfollow.remove(0);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        headTitle.setText("我的关注");
        anchorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dialogShow();
        mPresenter.followAnchorList();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
