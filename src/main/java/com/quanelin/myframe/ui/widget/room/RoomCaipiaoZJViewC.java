/*
 * Shows one lottery-win banner at a time. playMsg marks the view busy, then on the main handler
 * binds the text and slides the view in from the left over 1200 ms. 2000 ms after the slide ends,
 * playOut moves it up by its height while fading it out over 1000 ms, then hides it, resets it and
 * clears the busy flag. Both animator sets are built lazily on first use and reused afterwards.
 * canPlay lets a caller wait until the current cycle finishes.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.common.SDHandlerManager;
import com.fanwe.library.utils.SDViewUtil;
import com.keswe.hjhsstwo.R;
import com.quanelin.im.model.CaipiaoBulletin;

/**
 * 彩票炫彩中奖
 */
public class RoomCaipiaoZJViewC extends LinearLayout {
    /**
     * Durations in milliseconds for the slide-in, the upward fade-out and the hold between them.
     */
    private final static long DURATION_IN = 1200;
    private final static long DURATION_OUT = 1000;
    private final static long DURATION_DELAY = 2000;

    private AnimatorSet animatorSetIn;
    private AnimatorSet animatorSetOut;

    /**
     * Set in playMsg before anything is posted and cleared only when the exit animation ends. It
     * therefore spans the whole in, hold and out cycle, about 1200 + 2000 + 1000 = 4200 ms.
     */
    private boolean isPlaying;

    private TextView tv_live_nick_name, tv_live_lotteryName, tv_live_prize;

    public RoomCaipiaoZJViewC(Context context) {
        super(context);
        init();
    }

    public RoomCaipiaoZJViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomCaipiaoZJViewC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds one coloured line: the fixed words in white, with the nickname, lottery name and
     * prize in yellow. A null nickname is concatenated as the text null.
     */
    private void bindData(CaipiaoBulletin lottery) {
        String nickName = lottery.getData().getNickName();
        if (nickName != null) {
            // Escaping turns characters such as < and & into entities, so Html.fromHtml shows them
            // as text rather than parsing them as tags.
            nickName = TextUtils.htmlEncode(nickName);
        }
        String lotteryName = lottery.getData().getLotteryName();
        tv_live_nick_name.setText(Html.fromHtml("<font color='#ffffff'>恭喜玩家</font>" +
                "<font color='#ffff00'>" + nickName + "</font><font color='#ffffff'>在</font>" +
                "<font color='#ffff00'>" + lotteryName + "</font><font color='#ffffff'>一举赢得</font>" +
                "<font color='#ffff00'>" + lottery.getData().getPrize()));
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_caipiao_zj_c, this, true);
        tv_live_nick_name = (TextView) findViewById(R.id.tv_live_nick_name);
        // The view stays hidden until the slide-in's start listener makes it visible.
        SDViewUtil.setInvisible(this);
    }

    private void playIn() {
        if (animatorSetIn == null) {
            // The start offset is read once, when the set is first built. With a reported width of
            // 600 the view slides from translationX -600 to 0. Later width changes are picked up
            // only after a detach forces a rebuild.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", -SDViewUtil.getWidth(this), 0);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(DURATION_IN);
            animatorSetIn = new AnimatorSet();
            animatorSetIn.playTogether(objectAnimator);
            animatorSetIn.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    SDViewUtil.setVisible(RoomCaipiaoZJViewC.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The 2000 ms hold before the exit is a separate main-handler post, not part
                    // of the set.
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
     * Accepts null because a set may not have been built yet if nothing was ever played.
     */
    private void stopAnimator(Animator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    private void playOut() {
        if (animatorSetOut == null) {
            // Rises by the height read when the set is first built, for example 0 to -120 for a
            // 120 px banner, while alpha drops from 1 to 0. setDuration on the set applies the
            // 1000 ms to both animators.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "translationY", 0, -SDViewUtil.getHeight(this));
            animator1.setInterpolator(new DecelerateInterpolator());

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
            animator2.setInterpolator(new DecelerateInterpolator());

            animatorSetOut = new AnimatorSet();
            animatorSetOut.playTogether(animator1, animator2);
            animatorSetOut.setDuration(DURATION_OUT);
            animatorSetOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding first, then resetView, then clearing isPlaying keeps canPlay false
                    // until the view is hidden and reset for the next slide-in.
                    SDViewUtil.setInvisible(RoomCaipiaoZJViewC.this);
                    SDViewUtil.resetView(RoomCaipiaoZJViewC.this);
                    isPlaying = false;
                }
            });
        }
        animatorSetOut.start();
    }

    /**
     * True only between cycles. A caller that gets false should retry later, since playMsg ignores
     * bulletins while a cycle is running.
     */
    public boolean canPlay() {
        return !isPlaying();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling a running slide-in still posts the exit, which hides the banner and clears
        // isPlaying; the stripped set is rebuilt on the next play.
        stopAnimator(animatorSetIn);
        animatorSetIn = null;
        super.onDetachedFromWindow();
    }

    /**
     * A null bulletin, or a call during a running cycle, is ignored and not queued. The flag is
     * set synchronously, so a second call arriving before the post runs is also rejected. Binding
     * and animation happen later on the main handler.
     */
    public void playMsg(final CaipiaoBulletin caipiaoBulletin) {
        if (caipiaoBulletin == null) {
            return;
        }
        if (canPlay()) {
            isPlaying = true;
            SDHandlerManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    bindData(caipiaoBulletin);
                    playIn();
                }
            });

        }
    }
}
