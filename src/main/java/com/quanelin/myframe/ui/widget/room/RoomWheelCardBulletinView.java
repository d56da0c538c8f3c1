/*
 * Queues wheel messages and feeds them one by one to the inner RoomWheelBulletinViewC. A single
 * runnable, re-posted every 2 s on this view's Handler, hands over the head of the queue only when
 * the inner view reports canPlay. Attach and detach pause or resume that runnable.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.quanelin.im.model.CustomWheelData;

import java.util.ArrayList;
import java.util.List;

public class RoomWheelCardBulletinView extends SDAppView {
    private RoomWheelBulletinViewC roomWheelBulletinViewC;

    /**
     * Messages wait here in arrival order. The head is removed only after it has been handed to
     * the inner view.
     */
    private List<CustomWheelData> customWheelDataList = new ArrayList<>();

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this view.
     */
    Handler handler = new Handler();

    Runnable runnable = null;

    public RoomWheelCardBulletinView(Context context) {
        super(context);
    }

    public RoomWheelCardBulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        roomWheelBulletinViewC = (RoomWheelBulletinViewC) find(R.id.view_viewer_wheel_bulletin);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_wheel_bulletin;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a re-attach with a poll still pending, the poll restarts with a fresh 2 s delay;
        // removing it first avoids posting it twice.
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

    /**
     * Appends to the queue and starts the 2-second poll if it is not running. The poll stops once
     * the queue is empty.
     */
    public void playMsgZj(CustomWheelData customWheelData) {
        customWheelDataList.add(customWheelData);

        if (runnable == null) {
            runnable = new Runnable() {
                public void run() {
                    if (customWheelDataList.size() == 0) {
                        // Stop polling; the next queued message starts it again.
                        handler.removeCallbacks(runnable);
                        runnable = null;
                        return;
                    } else {

                        // A busy inner view leaves the head in place for the next tick. With a
                        // 10.2 s display cycle, a message queued behind a showing one waits up to
                        // about 12 s, because polls come every 2 s.
                        if (roomWheelBulletinViewC.canPlay()) {
                            roomWheelBulletinViewC.playMsg(customWheelDataList.get(0));
                            customWheelDataList.remove(0);
                        }
                    }
                    // Reached only while the queue was non-empty at the check, so the poll keeps
                    // running until a tick finds it empty.
                    handler.postDelayed(this, 2000);
                }
            };
            handler.postDelayed(runnable, 2000);
        }
    }

}
