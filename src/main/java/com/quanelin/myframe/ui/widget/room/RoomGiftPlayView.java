/*
 * Shows gift messages as rows that slide in from the left. addMsg hands each message to the looper
 * base class, and onLooperWork takes messages from the head of the queue while fewer than
 * MAX_SHOWING rows are on screen. Each row removes itself DURATION_SHOW ms after it is added,
 * which frees a slot for a later pass.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.keswe.hjhsstwo.R;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.LinkedList;

/**
 * 直播间礼物播放：每条礼物消息从左侧滑入一行（头像、昵称、描述、礼物图标、数量），停留3秒后移除；
 * 同时最多显示两行，其余排队。
 */
public class RoomGiftPlayView extends RoomLooperMainView<CustomMsgGift> {

    private static final int MAX_SHOWING = 2;
    private static final long DURATION_SHOW = 3000;

    private final LinearLayout ll_gift_play;

    public RoomGiftPlayView(Context context) {
        super(context);
        ll_gift_play = new LinearLayout(context);
        ll_gift_play.setOrientation(LinearLayout.VERTICAL);
        addView(ll_gift_play);
    }

    public void addMsg(CustomMsgGift msg) {
        addModel(msg);
    }

    @Override
    protected long getLooperPeriod() {
        return 300;
    }

    @Override
    protected void onLooperWork(LinkedList<CustomMsgGift> queue) {
        // Fills only free slots: with one row showing and three messages queued, one is polled and
        // two wait for a later pass.
        while (ll_gift_play.getChildCount() < MAX_SHOWING && !queue.isEmpty()) {
            show(queue.poll());
        }
    }

    private void show(CustomMsgGift msg) {
        final View item = LayoutInflater.from(getContext()).inflate(R.layout.item_room_gift_play, ll_gift_play, false);
        GlideUtils.loadImage(getActivity(), msg.getSender().getHead_img(), item.findViewById(R.id.iv_head), R.mipmap.ic_default_head, null);
        ((TextView) item.findViewById(R.id.tv_nickname)).setText(msg.getSender().getNick_name());
        ((TextView) item.findViewById(R.id.tv_desc)).setText(msg.getDesc());
        GlideUtils.loadImage(getActivity(), msg.getIcon(), item.findViewById(R.id.iv_gift), 0, null);
        ((TextView) item.findViewById(R.id.tv_number)).setText("X" + msg.getNum());
        ll_gift_play.addView(item);
        // Starts one screen width to the left, so the row slides fully in from off screen over 300
        // ms.
        ObjectAnimator.ofFloat(item, "translationX", -getResources().getDisplayMetrics().widthPixels, 0f).setDuration(300).start();
        // The row is removed whether or not more messages wait; the delay counts from when the row
        // was added, so it includes the slide-in.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_gift_play.removeView(item);
            }
        }, DURATION_SHOW);
    }
}
