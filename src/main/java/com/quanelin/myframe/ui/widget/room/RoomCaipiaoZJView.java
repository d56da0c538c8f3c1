/*
 * Queues lottery bulletins and feeds them one at a time into the banner child found in onBaseInit.
 * playMsgZj appends to the list and, if no polling runnable exists, starts one. Every 2000 ms that
 * runnable hands the head item to the child when canPlay is true, then removes it. The runnable
 * clears itself once the list is empty. Attaching to the window reposts it and detaching removes
 * it, while the queue itself is kept.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.quanelin.im.model.CaipiaoBulletin;

import java.util.ArrayList;
import java.util.List;

public class RoomCaipiaoZJView extends SDAppView {
    private RoomCaipiaoZJViewC roomCaipiaoZJViewC;
    private List<CaipiaoBulletin> caipiaoBulletinList = new ArrayList<>();
    Handler handler = new Handler();
    Runnable runnable = null;

    public RoomCaipiaoZJView(Context context) {
        super(context);
    }

    public RoomCaipiaoZJView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        roomCaipiaoZJViewC = (RoomCaipiaoZJViewC) find(R.id.view_viewer_caipiao);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_caipiao_zj;
    }

    /**
     * The list is unsynchronized and the runnable reads it on the looper thread that handler was
     * built on, so calls belong on that thread. A null bulletin is queued, ignored by playMsg and
     * then removed like any other item.
     */
    public void playMsgZj(CaipiaoBulletin caipiaoBulletin) {
        caipiaoBulletinList.add(caipiaoBulletin);
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (caipiaoBulletinList.size() != 0) {
                        // While the child is busy, the head stays queued and is retried 2000 ms
                        // later. It is removed only after playMsg has been handed it.
                        if (roomCaipiaoZJViewC.canPlay()) {
                            roomCaipiaoZJViewC.playMsg(caipiaoBulletinList.get(0));
                            caipiaoBulletinList.remove(0);
                        }
                    } else {
                        // The queue is empty: polling stops here and the next playMsgZj call
                        // starts it again.
                        handler.removeCallbacks(runnable);
                        runnable = null;
                        return;
                    }
                    handler.postDelayed(this, 2000);
                }
            };
            handler.postDelayed(runnable, 2000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            // removeCallbacks first keeps a repeated attach from leaving two pending posts of the
            // same runnable.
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
