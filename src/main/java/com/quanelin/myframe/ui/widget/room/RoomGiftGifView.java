/*
 * Plays large gift animations one at a time, in arrival order. addMsgGift queues gifts that carry
 * an animation URL and calls playNext, which starts a fresh RoomLargeGiftSVGAView only when none
 * is playing. The finish listener removes that view, clears playingView and calls playNext again,
 * so the queue drains one gift after another.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.fanwe.library.view.SDAppView;
import com.quanelin.im.model.CustomMsgGift;

import java.util.LinkedList;

/**
 * 直播间大礼物动画：带动画地址的礼物按到达顺序逐个播放。每个动画用一个新的 RoomLargeGiftSVGAView，
 * 播完即移除，再播下一个。
 */
public class RoomGiftGifView extends SDAppView {

    private final LinkedList<CustomMsgGift> giftList = new LinkedList<>();
    /**
     * Non-null exactly while an animation is on screen; playNext uses it as the gate that keeps
     * two from overlapping.
     */
    private RoomLargeGiftSVGAView playingView;

    public RoomGiftGifView(Context context) {
        super(context);
    }

    /**
     * Gifts without an animation URL are skipped.
     */
    public void addMsgGift(CustomMsgGift msg) {
        if (TextUtils.isEmpty(msg.getAnimated_url())) {
            return;
        }
        giftList.add(msg);
        playNext();
    }

    private void playNext() {
        if (playingView != null || giftList.isEmpty()) {
            return;
        }
        final RoomLargeGiftSVGAView view = new RoomLargeGiftSVGAView(getContext());
        playingView = view;
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setAnimatorListener(new SVGAPlayLister() {
            @Override
            public void onFinished() {
                // Posted, because the finished view still releases its image after this call.
                post(new Runnable() {
                    @Override
                    public void run() {
                        removeView(view);
                        playingView = null;
                        playNext();
                    }
                });
            }
        });
        // The listener is set before the message, so it is already in place when playback starts.
        view.setMsg(giftList.poll());
    }
}
