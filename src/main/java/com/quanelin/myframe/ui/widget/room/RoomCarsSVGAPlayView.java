/*
 * Shows the car entrance for viewers who join with a car. onMsgViewerJoin passes each join message
 * that has a car URL to the single RoomCarsSVGAPlayViewC that fills this view, and playback is
 * left to that player.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.fanwe.library.view.SDAppView;
import com.quanelin.im.model.CustomMsgViewerJoin;

/**
 * 直播间座驾入场：观众带座驾进场时交给 RoomCarsSVGAPlayViewC 播放，它自己排队；没有座驾的进场不播放。
 */
public class RoomCarsSVGAPlayView extends SDAppView {

    private final RoomCarsSVGAPlayViewC<CustomMsgViewerJoin> carsView;

    public RoomCarsSVGAPlayView(Context context) {
        super(context);
        carsView = new RoomCarsSVGAPlayViewC<>(context);
        // The player calls its listener on every finish, so one must be set.
        carsView.setAnimatorListener(new SVGAPlayLister() {
            @Override
            public void onFinished() {
            }
        });
        addView(carsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onMsgViewerJoin(CustomMsgViewerJoin msg) {
        // A join without a car URL plays nothing; msg itself must not be null.
        if (TextUtils.isEmpty(msg.getNoble_car_url())) {
            return;
        }
        carsView.setMsg(msg);
    }
}
