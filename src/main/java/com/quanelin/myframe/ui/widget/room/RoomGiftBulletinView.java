/*
 * Queues gift bulletins so the child bar shows one message at a time. playMsgZj appends a bulletin
 * and, if no poller exists, starts one that runs every 2 seconds. Each run hands the head to the
 * child when it is free, then removes the head. The poller ends itself once the queue is empty.
 * Detaching only removes its pending post, so attaching again resumes it.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.GiftBulletin;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物公告 排队播放
 * 好处是进来一条消息滚动1次即可 不会两条一起滚动
 */
public class RoomGiftBulletinView extends SDAppView {

    private RoomGiftBulletinViewC roomGiftBulletinViewC;
    /**
     * FIFO of pending bulletins. A message stays at the head until the child accepts it.
     */
    private List<GiftBulletin> giftBulletinList = new ArrayList<>();
    Handler handler= new Handler();
    /**
     * Non-null exactly while a poller exists. The next playMsgZj uses this to decide whether to
     * start one.
     */
    Runnable runnable =null;

    public RoomGiftBulletinView(Context context) {
        super(context);
    }

    public RoomGiftBulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        roomGiftBulletinViewC = (RoomGiftBulletinViewC) find(R.id.view_viewer_gift_bulletin);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_gift_bulletin;
    }

    public void playMsgZj(GiftBulletin giftBulletin) {
        giftBulletinList.add(giftBulletin);
        if(runnable==null){
            // 每2秒检查一次队列，空闲时播放队首消息
            runnable= new Runnable(){
                public void run(){
                    if(giftBulletinList.size()!=0) {
                        if (roomGiftBulletinViewC.canPlay()){
                            // The bulletin must also be a CustomMsg, and playMsg casts it back to
                            // GiftBulletin.
                            roomGiftBulletinViewC.playMsg((CustomMsg) giftBulletinList.get(0));
                            giftBulletinList.remove(0);
                        }
                    }else{
                        // Stop polling; the next queued message starts it again.
                        handler.removeCallbacks(runnable);
                        runnable = null;
                        return;
                    }
                    // A busy child leaves the head in place until the next 2 s check. A bulletin
                    // lasts about 4.2 s (1.2 + 2 + 1), so one shown at 2 s blocks the polls at 4
                    // and 6 s, and the next plays at 8 s.
                    handler.postDelayed(this,2000);
                }
            };
            handler.postDelayed(runnable,2000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reposts a poller that was still alive when the view was detached.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 2000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDetachedFromWindow();
    }

}
