/*
 * Shows one wheel message at a time as a sliding banner. playMsg marks the view busy, then on the
 * main thread fills the text from the CustomWheelData and slides the banner in from the left. When
 * the slide-in ends, a main-thread post waits DURATION_DELAY and runs playOut, which lifts and
 * fades the banner, hides and resets it, and clears the busy flag. Callers check canPlay before
 * handing over the next message. Both animator sets are built on first use and discarded on
 * detach.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.common.SDHandlerManager;
import com.fanwe.library.utils.SDViewUtil;
import com.keswe.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomWheelData;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;

public class RoomWheelBulletinViewC extends LinearLayout {
    /**
     * One full cycle takes about 1200 + 8000 + 1000 = 10200 ms, and canPlay stays false for that
     * whole time.
     */
    private final static long DURATION_IN = 1200;
    private final static long DURATION_OUT = 1000;
    private final static long DURATION_DELAY = 8000;

    Context mContext;
    private AnimatorSet animatorSetIn;
    private AnimatorSet animatorSetOut;

    private TextView tv_live_nick_name;
    private TextView tv_go_weiguan;

    /**
     * Set in playMsg and cleared only at the end of the slide-out animation, so it gates every
     * later playMsg call.
     */
    private boolean isPlaying;

    /**
     * Used by the button's click handler so that taps within 500 ms of each other start only one
     * activity.
     */
    private FDurationBlocker blocker = new FDurationBlocker();

    int to_user_id = 0;

    public RoomWheelBulletinViewC(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public RoomWheelBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public RoomWheelBulletinViewC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * The button text depends on whether the message's sender id equals the id of the locally
     * stored user; equals is called on the sender id, so that id must not be null.
     */
    private void bindData(CustomWheelData customWheelData) {
        String uid = customWheelData.getSender().getUser_id();
        String myUid = PersonDaoImpl.getInstances().query().getId();
        tv_live_nick_name.setText(customWheelData.getData().getMsg());

        if (uid.equals(myUid)) {
            tv_go_weiguan.setText("去抽奖 >");
        } else {
            tv_go_weiguan.setText("去围观 >");
        }

    }

    /**
     * Inflates the banner layout into this view and wires the button to open DreamLotteryActivity.
     * The banner starts invisible until playIn's start callback shows it.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_room_wheel_bulletin_c, this, true);
        tv_live_nick_name = (TextView) findViewById(R.id.tv_live_nick_name);
        tv_go_weiguan = (TextView) findViewById(R.id.tv_go_weiguan);
        tv_go_weiguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blocker.blockDuration(500)) {
                    return;
                }
                Intent intent = new Intent(mContext, DreamLotteryActivity.class);
                mContext.startActivity(intent);
            }
        });
        SDViewUtil.setInvisible(this);
    }

    /**
     * Builds the slide-in only once, so the start offset is the negative width measured at that
     * moment (for example a 600 px banner starts at -600 and eases to 0 over 1200 ms). Later plays
     * reuse that offset until a detach clears the set.
     */
    private void playIn() {
        if (animatorSetIn == null) {
            // translationX
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "translationX", -SDViewUtil.getWidth(this), 0f);
            animatorX.setInterpolator(new DecelerateInterpolator());
            animatorX.setDuration(DURATION_IN);

            animatorSetIn = new AnimatorSet();
            animatorSetIn.playTogether(animatorX);
            animatorSetIn.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    SDViewUtil.setVisible(RoomWheelBulletinViewC.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The 8 s hold is a plain delayed post, not part of the animator set, so
                    // cancelling animatorSetIn after it ends does not remove the pending playOut.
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
     * Moves the banner up by its own height while fading alpha from 1 to 0, both over 1000 ms. The
     * end callback restores the view through resetView and frees the view for the next message.
     */
    private void playOut() {
        if (animatorSetOut == null) {
            // translationY
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "translationY", 0f, -SDViewUtil.getHeight(this));
            animatorY.setInterpolator(new DecelerateInterpolator());

            // alpha
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            animatorAlpha.setInterpolator(new DecelerateInterpolator());

            animatorSetOut = new AnimatorSet();
            animatorSetOut.playTogether(animatorY, animatorAlpha);
            animatorSetOut.setDuration(DURATION_OUT);
            animatorSetOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    SDViewUtil.setInvisible(RoomWheelBulletinViewC.this);
                    SDViewUtil.resetView(RoomWheelBulletinViewC.this);
                    isPlaying = false;
                }
            });
        }
        animatorSetOut.start();
    }

    /**
     * Cancel runs before the listeners are removed, so Android still delivers the cancel and end
     * callbacks to them once.
     */
    private void stopAnimator(Animator animator) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
    }

    public boolean canPlay() {
        return !isPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Nulling the sets makes the next play rebuild them, which also re-measures the banner's width
     * and height for the offsets.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopAnimator(animatorSetIn);
        stopAnimator(animatorSetOut);
        animatorSetIn = null;
        animatorSetOut = null;
        super.onDetachedFromWindow();
    }

    /**
     * Ignores null messages and any call made while a message is still showing. The flag is set
     * right away, before the posted work runs, so a second call in the same frame is rejected too.
     * The message must really be a CustomWheelData, otherwise the cast inside the posted runnable
     * throws ClassCastException.
     */
    public void playMsg(final CustomMsg customMsg) {
        if (customMsg == null) {
            return;
        }

        if (!canPlay()) {
            return;
        }

        isPlaying = true;
        SDHandlerManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                CustomWheelData customWheelData = (CustomWheelData) customMsg;
                bindData(customWheelData);
                playIn();
            }
        });
    }


}
