/*
 * Shows a lottery draw result as a banner in a live room. playMsg accepts a draw only while
 * nothing is playing, then on the main handler binds the name, issue and result list and slides
 * the view in from the left. When entry ends, exit is posted after a ten-second hold; it slides
 * the view up while fading it out, hides it, calls resetView and clears isPlaying. isPlaying is
 * the gate shared by callers and this animation chain, and the draw id picks the adapter used to
 * show the results.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.common.SDHandlerManager;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.quanelin.dialog.adapter.BaijialeLotteryRecordAdapter;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenLiuheViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenSaicheViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenSaiziViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenViewAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

//开奖通知的栏目
public class RoomOpenLotteryView extends SDAppView {
    public RoomOpenLotteryView(Context context) {
        super(context);
    }

    public RoomOpenLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomOpenLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * lotteryResults holds the list last passed to bindData; the adapters are recreated on each
     * bind rather than updated.
     */
    RecyclerView lotteryOpenRecyclerView;
    LotteryOpenViewAdapter lotteryOpenViewAdapter;
    LotteryOpenSaiziViewAdapter lotteryOpenSaiziViewAdapter;
    LotteryOpenSaicheViewAdapter lotteryOpenSaicheViewAdapter;
    LotteryOpenLiuheViewAdapter lotteryOpenLiuheViewAdapter;
    List<String> lotteryResults;
    TextView tv_live_lotteryName, tv_live_periods;

    /**
     * Durations in milliseconds: entry 1200, exit 200, and a 10000 hold between entry ending and
     * exit starting.
     */
    private static final long DURATION_IN = 1200;
    private static final long DURATION_OUT = 200;
    private static final long DURATION_DELAY = 10 * 1000;

    /**
     * Both sets are built lazily on first play and then reused; only the entry set is dropped on
     * detach.
     */
    private AnimatorSet animatorSetIn;
    private AnimatorSet animatorSetOut;

    /**
     * Set in playMsg before the posted bind runs, and set back to false only at the end of the
     * exit animation.
     */
    private boolean isPlaying;

    @Override
    protected int onCreateContentView() {
        return R.layout.view_room_open_lottery;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        lotteryResults = new ArrayList<>();
        lotteryOpenRecyclerView = (RecyclerView) findViewById(R.id.lotteryOpenRecyclerView);
        tv_live_lotteryName = (TextView) findViewById(R.id.tv_live_lotteryName);
        tv_live_periods = (TextView) findViewById(R.id.tv_live_periods);
        // Results are laid out in one horizontal row, with a SpaceItemDecoration built with 5
        // between items.
        LinearLayoutManager linearLayoutManager = new XLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lotteryOpenRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        lotteryOpenRecyclerView.setLayoutManager(linearLayoutManager);
        // Starts invisible; the entry animation makes it visible when it starts.
        SDViewUtil.setInvisible(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void bindData(CustomMsgCaipiao.DataBean lotteryOpenModel, List<String> result) {
        lotteryResults = result;
        tv_live_lotteryName.setText(lotteryOpenModel.getName());
        tv_live_periods.setText(lotteryOpenModel.getLotteryIssue() + "期");
        // The id modulo 5 picks the adapter, checked in the order 2, 4, 3: for example id 7 gives
        // 2 (saizi), 9 gives 4 (liuhe) and 8 gives 3 (saiche).
        if (lotteryOpenModel.getId() % 5 == 2) {
            lotteryOpenSaiziViewAdapter = new LotteryOpenSaiziViewAdapter(getActivity(), R.layout.item_open_lottery_saizi, lotteryResults);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenSaiziViewAdapter);
            return;
        }
        if (lotteryOpenModel.getId() % 5 == 4) {
            lotteryOpenLiuheViewAdapter = new LotteryOpenLiuheViewAdapter(getActivity(), R.layout.item_open_lottery_common, lotteryResults);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenLiuheViewAdapter);
            return;

        }
        if (lotteryOpenModel.getId() % 5 == 3) {
            lotteryOpenSaicheViewAdapter = new LotteryOpenSaicheViewAdapter(getActivity(), R.layout.item_open_lottery_saiche, lotteryResults);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenSaicheViewAdapter);
            return;

        }
        // Reached only when the id modulo 5 is 0 or 1, so BACCARAT matches here only if its value
        // has such a remainder.
        if (lotteryOpenModel.getId() == RoomConstant.BACCARAT) {
            // The baccarat record is a single item built from the message's code; the result list
            // is not used here.
            List<LotteryDetailBean.DataDTOX.DataDTO> list = new ArrayList<>();
            LotteryDetailBean.DataDTOX.DataDTO item = new LotteryDetailBean.DataDTOX.DataDTO();
            item.setCode(lotteryOpenModel.getCode());
            list.add(item);

            BaijialeLotteryRecordAdapter lotteryRecordAdapter = new BaijialeLotteryRecordAdapter(getActivity(), R.layout.item_baijiale_lottery_open, list);
            lotteryOpenRecyclerView.setAdapter(lotteryRecordAdapter);
            return;
        }


        // Any other id falls back to the common layout with the plain adapter.
        lotteryOpenViewAdapter = new LotteryOpenViewAdapter(getActivity(), R.layout.item_open_lottery_common, lotteryResults);
        lotteryOpenRecyclerView.setAdapter(lotteryOpenViewAdapter);

    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the entry set is stopped, and its listeners are removed. The set is then dropped so
        // the next play builds it again with its listeners.
        stopAnimator(animatorSetIn);
        animatorSetIn = null;
        super.onDetachedFromWindow();
    }

    /**
     * Accepts any number of animators and skips null entries.
     */
    private void stopAnimator(Animator... animator) {
        for (Animator item : animator) {
            if (item != null) {
                item.cancel();
                item.removeAllListeners();
            }
        }
    }

    /**
     * 播放开奖入场动画
     */
    private void playIn() {
        if (animatorSetIn == null) {
            // Starts one full view width to the left and ends at its laid-out position; the width
            // is read only when the set is built, so later plays reuse that value.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "translationX", -SDViewUtil.getWidth(this), 0);

            animatorX.setInterpolator(new DecelerateInterpolator());
            animatorX.setDuration(DURATION_IN);
            animatorSetIn = new AnimatorSet();
            animatorSetIn.playTogether(animatorX);
            animatorSetIn.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animation) {
                    // Shown at start so the hidden view appears as it begins sliding in.
                    SDViewUtil.setVisible(RoomOpenLotteryView.this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Timing example: entry runs 1200 ms, then the hold adds 10000 ms, so exit
                    // starts 11.2 s after entry began.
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
     * 播放开奖退场动画
     */
    private void playOut() {
        if (animatorSetOut == null) {
            // Slides up by the view's own height while alpha goes from 1 to 0, with both limited
            // to 200 ms by the set's duration.
            ObjectAnimator animatorUp = ObjectAnimator.ofFloat(this, "translationY", 0, -SDViewUtil.getHeight(this));
            animatorUp.setInterpolator(new DecelerateInterpolator());

            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1F, 0F);
            animatorAlpha.setInterpolator(new DecelerateInterpolator());

            animatorSetOut = new AnimatorSet();
            animatorSetOut.playTogether(animatorUp, animatorAlpha);
            animatorSetOut.setDuration(DURATION_OUT);
            animatorSetOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    SDViewUtil.setInvisible(RoomOpenLotteryView.this);
                    SDViewUtil.resetView(RoomOpenLotteryView.this);
                    // Clearing the flag here lets the next playMsg be accepted.
                    isPlaying = false;
                }
            });
        }
        animatorSetOut.start();
    }


    public boolean canPlay() {
        return !isPlaying;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * 播放消息动画
     *
     * @param lotteryOpenModel
     * @param result
     */
    public void playMsg(CustomMsgCaipiao.DataBean lotteryOpenModel, List<String> result) {
        Log.e("推荐开奖1", String.valueOf(result));
        // A null result, or a call made while busy, is dropped, not queued.
        if (result == null || !canPlay()) {
            return;
        }
        // Set before posting, so a second call that arrives before the posted runnable runs is
        // still rejected.
        isPlaying = true;
        // Binding and the animation run on the main thread even when playMsg is called from
        // another thread.
        SDHandlerManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                bindData(lotteryOpenModel, result);
                playIn();
            }
        });
    }
}
