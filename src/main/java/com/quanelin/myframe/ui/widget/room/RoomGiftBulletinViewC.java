/*
 * Shows one gift bulletin at a time. playMsg marks the bar busy, then on the main thread fills in
 * the text and slides the bar in from the left over 1200 ms. The bar holds for 2000 ms, then moves
 * up by its own height while fading out over 1000 ms. Only the end of that exit animation makes
 * canPlay true again. Tapping the go-watch label posts RoomGoWeiGuanRefreshEvent with the
 * recipient id from the last bound bulletin.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.common.SDHandlerManager;
import com.fanwe.library.utils.SDViewUtil;
import com.keswe.hjhsstwo.R;
import com.quanelin.im.event.RoomGoWeiGuanRefreshEvent;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.GiftBulletin;

import org.greenrobot.eventbus.EventBus;

/**
 * 送礼公告条
 */
public class RoomGiftBulletinViewC extends LinearLayout {

    /**
     * The entry, hold and exit times add up to 4.2 s per bulletin.
     */
    private static final long DURATION_IN = 1200;
    private static final long DURATION_DELAY = 2000;
    private static final long DURATION_OUT = 1000;

    private TextView tv_live_nick_name,tv_go_weiguan;
    private AnimatorSet animatorSetIn;
    private AnimatorSet animatorSetOut;

    /**
     * True from playMsg until the exit animation ends. The parent polls it through canPlay.
     */
    private boolean isPlaying;

    public RoomGiftBulletinViewC(Context context) {
        super(context);
        init();
    }

    public RoomGiftBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGiftBulletinViewC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Stays 0 until a bulletin is bound. The click handler sends whatever value is here when
     * tapped.
     */
    int to_user_id=0;

    /**
     * 关联数据到界面，只会在调用playMsg的时候被调用
     */
    private void bindData(final GiftBulletin giftBulletin) {
       this.to_user_id=giftBulletin.getData().getTo_user_id();

        // Shows the sender and recipient nicknames in yellow, with 赠送给 and the gift name in white,
        // as one HTML string.
        tv_live_nick_name.setText(Html.fromHtml("<font color='#ffff00'>"+giftBulletin.getData().getNickName()+"</font>"+"<font color='#ffffff'>赠送给</font>"+"<font color='#ffff00'>"+giftBulletin.getData().getLiveNickName()+"</font>"+"<font color='#ffffff'>"+giftBulletin.getData().getPropName()+"</font>"));
    }
    /**
     * 初始化
     */
    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_room_gift_bulletin_c, this, true);

        tv_live_nick_name = (TextView) findViewById(R.id.tv_live_nick_name);
        tv_go_weiguan=(TextView) findViewById(R.id.tv_go_weiguan);
        tv_go_weiguan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomGoWeiGuanRefreshEvent goWeiGuanRefreshEvent = new RoomGoWeiGuanRefreshEvent();
                goWeiGuanRefreshEvent.id=to_user_id;
                EventBus.getDefault().post(goWeiGuanRefreshEvent);
            }
        });
        // Starts hidden. The entry animation's start callback makes it visible.
        SDViewUtil.setInvisible(this);
    }
    public boolean canPlay() {
        return !isPlaying;
    }
    public boolean isPlaying() {
        return isPlaying;
    }
    /**
     * 播放入场动画
     */
    private void playIn() {
        // Built once and reused. The start offset is the view's width measured at first build.
        if (animatorSetIn == null) {
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(this, "translationX", -SDViewUtil.getWidth(this), 0).setDuration(DURATION_IN);
            anim1.setInterpolator(new DecelerateInterpolator());
            animatorSetIn = new AnimatorSet();
            animatorSetIn.playTogether(anim1);
            animatorSetIn.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    SDViewUtil.setVisible(RoomGiftBulletinViewC.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The 2 s hold is timed on the shared main handler, and playOut runs after it.
                    SDHandlerManager.getMainHandler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            playOut();
                        }
                    }, DURATION_DELAY);
                }
            });
        }
        animatorSetIn.start();
    }

    /**
     * 播放出场动画
     */
    private void playOut() {
        if (animatorSetOut == null) {
            // Moves up by the height measured at first build while fading from 1 to 0.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(this, "translationY", 0, -SDViewUtil.getHeight(this));
            anim1.setInterpolator(new DecelerateInterpolator());
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            anim2.setInterpolator(new DecelerateInterpolator());
            animatorSetOut = new AnimatorSet();
            animatorSetOut.playTogether(anim1, anim2);
            animatorSetOut.setDuration(DURATION_OUT);
            animatorSetOut.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    SDViewUtil.setInvisible(RoomGiftBulletinViewC.this);
                    SDViewUtil.resetView(RoomGiftBulletinViewC.this);
                    // The only place the busy flag drops, so the next message can be handed over
                    // only after the exit animation ends.
                    isPlaying = false;
                }
            });
        }
        animatorSetOut.start();
    }
    private void stopAnimator(Animator animator) {
        if(animator != null) {
            animator.cancel();
            // Listeners are removed after cancel, so the end callbacks still run once; the stripped
            // sets are dropped on detach and rebuilt on the next play.
            animator.removeAllListeners();
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        stopAnimator(animatorSetIn);
        stopAnimator(animatorSetOut);
        // Cleared so the next play builds fresh sets with their listeners.
        animatorSetIn = null;
        animatorSetOut = null;
        super.onDetachedFromWindow();
    }
    public void playMsg(final CustomMsg customMsg) {
        if (customMsg == null) {
            return;
        }
        // A second guard, so callers that skip canPlay cannot interrupt a running bulletin.
        if (!canPlay()) {
            return;
        }
        // Set before the post, so a poll that runs before the posted work sees the bar as busy.
        isPlaying = true;
        SDHandlerManager.getMainHandler().post(new Runnable()
        {
            @Override
            public void run()
            {
                // The message must also be a GiftBulletin, because bindData reads its data.
                GiftBulletin giftBulletin = (GiftBulletin) customMsg;
                bindData(giftBulletin);
                playIn();
            }
        });
    }

}
