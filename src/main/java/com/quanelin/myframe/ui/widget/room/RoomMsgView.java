/*
 * Shows the room chat as a scrolling list and lets room managers mute senders. updateData turns
 * each message into a row with MessageLayoutInflater, appends it with a click listener, trims the
 * list to MAX_MSG_COUNT rows and scrolls to the newest. A click reaches onMessageClick, which
 * hands the message to the RoomMsgClick given to the constructor. open_show_admin confirms a mute
 * in a dialog and sends it through RoomMutePresenter, whose result comes back in
 * httpCallAddblackback.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.SDAppView;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.RoomMuteParme;
import com.quanelin.myframe.bean.room.MuteModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomMuteContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMutePresenter;
import com.quanelin.myframe.ui.widget.room.message.MessageLayoutInflater;
import com.quanelin.myframe.ui.widget.room.message.RoomMsgClick;
import com.quanelin.myframe.ui.widget.room.message.TopFadeEdgeScrollView;

/**
 * 直播间聊天列表：每条消息由 MessageLayoutInflater 生成一行，加在底部并滚到最新；点击一行交给 RoomMsgClick。
 * 房管可对发言者禁言。
 */
public class RoomMsgView extends SDAppView implements RoomMuteContract.View {

    /**
     * Older lines are dropped beyond this many.
     */
    private static final int MAX_MSG_COUNT = 100;

    private final RoomMsgClick roomMsgClick;
    private final TopFadeEdgeScrollView scrollView;
    private final LinearLayout ll_msg;
    /**
     * The current user is read once, when the view is built, and that same object is passed to the
     * inflater for every row.
     */
    private final Person person = PersonDaoImpl.getInstances().query();
    /**
     * Attached to this view in the constructor, so its results come back to the httpCall methods
     * below.
     */
    private final RoomMutePresenter mutePresenter = new RoomMutePresenter();

    public RoomMsgView(Context context, RoomMsgClick roomMsgClick) {
        super(context);
        this.roomMsgClick = roomMsgClick;
        mutePresenter.attachView(this);
        scrollView = new TopFadeEdgeScrollView(context);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setVerticalFadingEdgeEnabled(true);
        scrollView.setFadingEdgeLength(SDViewUtil.dp2px(40));
        // A touch listener on the scroll view runs before the scroll view handles the touch
        // itself.
        scrollView.setOnTouchListener(new RoomMsgViewTouchListener(this));
        ll_msg = new LinearLayout(context);
        ll_msg.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(ll_msg, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds one message as the newest line. Types the inflater has no layout for are not shown.
     */
    public void updateData(CustomMsg msg) {
        View view = new MessageLayoutInflater().initiate(getContext(), msg, LayoutInflater.from(getContext()), person);
        if (view == null) {
            return;
        }
        view.setOnClickListener(new RoomMsgViewClickListener(this, msg));
        ll_msg.addView(view);
        // Caps the list by dropping the oldest row: the 101st message removes the first row, so
        // 100 remain.
        if (ll_msg.getChildCount() > MAX_MSG_COUNT) {
            ll_msg.removeViewAt(0);
        }
        // Posted so the scroll runs after the new row has been laid out; scrolling at once could
        // stop short of it.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public void onMessageClick(CustomMsg msg, View view) {
        roomMsgClick.msgClick(msg);
    }

    /**
     * A drag on the chat scrolls the chat, not the room pager or the clear-screen layout; touching
     * the room overlay outside the chat turns both back on.
     */
    public boolean onChatTouch(View view, MotionEvent event) {
        // Both are static fields of RoomMainActivity and must be set by that screen before the
        // chat is touched. Returning false leaves the event to the scroll view, so it still
        // scrolls.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        RoomMainActivity.clearScreenLayout.setEnabled(false);
        return false;
    }

    /**
     * 房管操作：禁言发言者
     */
    public void open_show_admin(final CustomMsg msg) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("是否禁言 " + msg.getSender().getNick_name() + " ?")
                .setPositiveButton("禁言", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RoomMuteParme parme = new RoomMuteParme();
                        // The room id goes in as host_id and the sender's user id as the muted
                        // user; RoomInformation.roomInfoModel must already be set.
                        parme.setHost_id(RoomInformation.roomInfoModel.getRoom_id());
                        parme.setBuserId(msg.getSender().getUser_id());
                        mutePresenter.addblack(parme);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void httpCallAddblackback(BaseModel model) {
        // Code 0 means the mute took effect; any other code shows the server's message.
        if (model.getCode() == 0) {
            ToastUtils.showShort("禁言成功");
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }

    @Override
    public void httpCallback(MuteModel model) {
    }

    @Override
    public void httpCallCancelblackback(BaseModel model) {
    }

    @Override
    public void httpError(String msg) {
    }

}
