/*
 * Runs a baccarat-style betting dialog. It loads sounds, wires five betting areas and asks the
 * presenter for the current round; httpCallback stores the round model, and every later lookup
 * maps the first method's games list by position onto those five areas. While the dialog is shown,
 * EventBus messages drive the round: act 1 opens a betting window and resets the board, act 2
 * replays other users' bets or updates the balance, and act 4 delivers dealt cards, which
 * pokerAnimation reveals one per handler tick. The user's own bets go out through Inbet and come
 * back in httpBetCallback, which keeps running per-area totals. onStart and onStop register and
 * unregister for events and cancel pending timers and runnables.
 */
package com.quanelin.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.widget.AnimationUtil;
import com.quanelin.myframe.ui.widget.CommonGameBettingView;
import com.quanelin.myframe.utils.AnimationUtils;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.ScreenUtils;
import com.quanelin.myframe.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaijialePokerDialog extends CommonDialog implements RoomLotteryContract.View {
    RecyclerView xChipRecyclerView;
    /**
     * isPlay and isSound must both be true before any sound is played or handed to the animation
     * helpers.
     */
    public boolean isPlay = true;
    /**
     * Sample ids returned by sp.load in initView. They are later passed to sp.play or to the chip
     * and card animation helpers.
     */
    private int chipSound, baijialefp, kaijiang, startbetting, endbetting;

    /**
     * The rl_player_betting_* areas are the five tappable zones, indexed 0 to 4 in the same order
     * as the games list. The rl_betting_amount_* containers are badges that are shown only while
     * the user has a confirmed stake on the matching zone.
     */
    RelativeLayout rl_betting_amount_player_pairs, rl_betting_amount_banker_pairs,
            rl_betting_amount_player_win, rl_betting_amount_banker_win,
            rl_betting_amount_tie,
            rl_player_betting_one,
            rl_player_betting_two,
            rl_player_betting_three,
            rl_player_betting_four,
            rl_player_betting_five;

    /**
     * result holds the card codes of the last finished round, split from a comma-separated string.
     * analyseGameId stays -1 until an act 4 message arrives, and flickerView returns null for -1.
     * diceType is the lottery id given to the constructor.
     */
    List<String> result = new ArrayList<>();
    String analyse = "";
    int analyseGameId = -1, diceType;
    String issue = "";
    /**
     * Number of children area one has right after inflation. recoverChip removes every chip view
     * above this count from all five areas, so all five areas are assumed to start with the same
     * number of children.
     */
    int removeViewNum = 0;

    /**
     * The presenter answers through the RoomLotteryContract.View callbacks below. The same
     * lotteryRoomParme object is mutated in place for both getLottery and bet requests.
     */
    RoomLotteryPresenter roomLotteryPresenter = new RoomLotteryPresenter();
    LotteryRoomParme lotteryRoomParme = new LotteryRoomParme();

    /**
     * The handler is bound to the thread that built the dialog. runnable wraps one pokerAnimation
     * step and is reused for each round. playernum and bankernum count the cards already revealed
     * for each side.
     */
    Handler handler = new Handler();
    Runnable runnable = null;
    int playernum = 0, bankernum = 0;
    List<String> player = new ArrayList<>();
    List<String> banker = new ArrayList<>();

    /**
     * Images 1 to 3 are the player's cards, with 1 as the third card. Images 4 to 6 are the
     * banker's, with 4 as the third card. Images 7 to 9 show the previous result.
     */
    private ImageView img_baijiale1, img_baijiale2, img_baijiale3, img_baijiale4, img_baijiale5, img_baijiale6, img_baijiale7, img_baijiale8, img_baijiale9;
    ImageView img_betting_statue, img_go_rules, img_go_lottery_betting_record, img_sound;

    Bitmap pokermBitmap;
    LotteryRoomModel mLotteryRoomModel = new LotteryRoomModel();
    Timer timer = new Timer();

    Context mActivity;

    /**
     * At most one countdown runs at a time because initCountDown cancels the previous one before
     * creating a new one.
     */
    public CountDownTimer cpCountDownTimer;
    /**
     * chip holds the most recent chip value handled. Each *Right counter accumulates the user's
     * confirmed bets on one area (big=0, small=1, odd=2, even=3, tie=4). Each *Left counter is
     * overwritten with the latest chip bet by another user on that area.
     */
    private int chip = 1, bigLeft = 0, bigRight = 0,
            smallLeft = 0, smallRight = 0,
            oddLeft = 0, oddRight = 0,
            evenLeft = 0, evenRight = 0,
            tieLeft = 0, tieRight = 0;

    TextView tv_time, tv_betting_amount_small, tv_betting_amount_big, tv_betting_amount_odd,
            tv_betting_amount_even, tv_betting_amount_tie,
            tv_player_select_one, tv_player_select_two, tv_player_select_three,
            tv_player_select_four, tv_player_select_five,
            tv_player_odd_one, tv_player_odd_two, tv_player_odd_three,
            tv_player_odd_four, tv_player_odd_five;
    LinearLayout ll_go_lottery_record;

    /**
     * Seconds taken from base.getBetBeginSec. Each countdown tick compares the remaining seconds
     * against this value to decide whether betting is open.
     */
    int stopBetTime;
    private boolean isSound = true;

    /**
     * Each sub-dialog reference is non-null only while that dialog is open, which keeps a second
     * tap from opening a duplicate.
     */
    BaijialeLotteryRecordDialog baijialeLotteryRecordDialog;
    BaijieleLotteryBettingRecordDialog baijieleLotteryBettingRecordDialog;

    /**
     * mActivity and diceType must be set before init, because initView ends by requesting the
     * round with diceType.
     */
    public BaijialePokerDialog(Context context, int diceType) {
        super(context, R.style.dialog);
        this.mActivity = context;
        this.diceType = diceType;
        init();

    }

    private void init() {

        setContentView(R.layout.dialog_baijiale_poker_lottery);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        // The height is divided before it is multiplied. For example, a 2000 px screen gives 2000
        // / 5 = 400, then 400 * 3 = 1200 px.
        lp.height = ScreenUtils.getScreenHeight(mActivity) / 5 * 3;
        getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {

        // SoundPool loads samples asynchronously, so a play call made before a sample finishes
        // loading produces no sound.
        sp = new SoundPool.Builder().build();
        baijialefp = sp.load(mActivity, R.raw.baijialefp, 1);
        chipSound = sp.load(mActivity, R.raw.chip, 1);
        kaijiang = sp.load(mActivity, R.raw.kaijiang, 1);
        startbetting = sp.load(mActivity, R.raw.bjl_start_bet, 1);
        endbetting = sp.load(mActivity, R.raw.bjl_end_bet, 1);
        // The view is attached before getLotteryResult runs at the end, so the presenter has a
        // target for httpCallback.
        roomLotteryPresenter.attachView(this);
        rl_player_betting_one = findViewById(R.id.rl_player_betting_one);
        rl_player_betting_two = findViewById(R.id.rl_player_betting_two);
        rl_player_betting_three = findViewById(R.id.rl_player_betting_three);
        rl_player_betting_four = findViewById(R.id.rl_player_betting_four);
        rl_player_betting_five = findViewById(R.id.rl_player_betting_five);
        img_baijiale1 = findViewById(R.id.img_baijiale1);
        img_baijiale2 = findViewById(R.id.img_baijiale2);
        img_baijiale3 = findViewById(R.id.img_baijiale3);
        img_baijiale4 = findViewById(R.id.img_baijiale4);
        img_baijiale5 = findViewById(R.id.img_baijiale5);
        img_baijiale6 = findViewById(R.id.img_baijiale6);
        img_baijiale7 = findViewById(R.id.img_baijiale7);
        img_baijiale8 = findViewById(R.id.img_baijiale8);
        img_baijiale9 = findViewById(R.id.img_baijiale9);
        img_betting_statue = findViewById(R.id.img_betting_statue);
        rl_betting_amount_player_pairs = findViewById(R.id.rl_betting_amount_player_pairs);
        rl_betting_amount_banker_pairs = findViewById(R.id.rl_betting_amount_banker_pairs);
        rl_betting_amount_player_win = findViewById(R.id.rl_betting_amount_player_win);
        rl_betting_amount_banker_win = findViewById(R.id.rl_betting_amount_banker_win);
        rl_betting_amount_tie = findViewById(R.id.rl_betting_amount_tie);
        tv_betting_amount_big = findViewById(R.id.tv_betting_amount_big);
        tv_betting_amount_small = findViewById(R.id.tv_betting_amount_small);
        tv_betting_amount_odd = findViewById(R.id.tv_betting_amount_odd);
        tv_betting_amount_even = findViewById(R.id.tv_betting_amount_even);
        tv_betting_amount_tie = findViewById(R.id.tv_betting_amount_tie);
        tv_player_select_one = findViewById(R.id.tv_player_select_one);
        tv_player_select_two = findViewById(R.id.tv_player_select_two);
        tv_player_select_three = findViewById(R.id.tv_player_select_three);
        tv_player_select_four = findViewById(R.id.tv_player_select_four);
        tv_player_select_five = findViewById(R.id.tv_player_select_five);
        tv_player_odd_one = findViewById(R.id.tv_player_odd_one);
        tv_player_odd_two = findViewById(R.id.tv_player_odd_two);
        tv_player_odd_three = findViewById(R.id.tv_player_odd_three);
        tv_player_odd_four = findViewById(R.id.tv_player_odd_four);
        tv_player_odd_five = findViewById(R.id.tv_player_odd_five);
        xChipRecyclerView = findViewById(R.id.xChipRecyclerView);
        ll_go_lottery_record = findViewById(R.id.ll_go_lottery_record);
        tv_time = findViewById(R.id.tv_time);
        fl_commonGameBettingView = findViewById(R.id.fl_commonGameBettingView);

        img_go_rules = findViewById(R.id.img_go_rules);
        img_go_lottery_betting_record = findViewById(R.id.img_go_lottery_betting_record);
        img_sound = findViewById(R.id.img_sound);
        // Captured before any chip animation adds children, which gives recoverChip its baseline
        // count.
        removeViewNum = rl_player_betting_one.getChildCount();

        // Each area passes its index (0 to 4) to Inbet. betChip is read at tap time, so
        // commonGameBettingView only has to exist by the first tap, and addcommonGameBettingView
        // creates it below.
        rl_player_betting_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 0);

            }
        });
        rl_player_betting_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 1);

            }
        });
        rl_player_betting_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 2);

            }
        });
        rl_player_betting_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 3);

            }
        });
        rl_player_betting_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip, 4);

            }
        });

        ll_go_lottery_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBaijialeLotteryRecordSheetDialog();
            }
        });
        img_go_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDescriptionSheetDialog();
            }
        });

        img_go_lottery_betting_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLotteryBettingRecordSheetDialog();
            }
        });

        img_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon switches to the state being entered: while sound is on, a tap shows the
                // muted icon and then clears isSound.
                if (isSound) {
                    img_sound.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.ic_unsound));
                } else {
                    img_sound.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.ic_sound));
                }
                isSound = !isSound;
            }
        });
        // The face-down card is placed on the player third-card slot, the banker third-card slot
        // and the third record slot.
        pokermBitmap = AnimationUtil.mBitmap(mActivity, R.mipmap.icon_puke_return);
        img_baijiale1.setImageBitmap(pokermBitmap);
        img_baijiale4.setImageBitmap(pokermBitmap);
        img_baijiale7.setImageBitmap(pokermBitmap);
        addcommonGameBettingView();
        getLotteryResult();


    }

    /**
     * 获取投注区信息
     */
    private List<View> flickerView(int id) {

        // Returns null when there is no winning id or no methods. The id is compared as a string
        // with the ids of games 0 to 3 in turn, and anything unmatched falls through to area five.
        // For example, if games[2] has id "57" and id is 57, area three is returned. Reaching the
        // fourth comparison requires at least four games.
        if (id == -1 || mLotteryRoomModel.getData().getMethods() == null || mLotteryRoomModel.getData().getMethods().size() == 0) {
            return null;
        }

        List<View> viewList = new ArrayList<>();
        if ((id + "").equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(0).getId())) {
            viewList.add(rl_player_betting_one);
        } else if ((id + "").equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(1).getId())) {
            viewList.add(rl_player_betting_two);
        } else if ((id + "").equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(2).getId())) {
            viewList.add(rl_player_betting_three);
        } else if ((id + "").equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(3).getId())) {
            viewList.add(rl_player_betting_four);
        } else {
            viewList.add(rl_player_betting_five);
        }
        return viewList;
    }

    /**
     * 筹码投注
     */
    private void Inbet(int chip, int type) {
        // Does nothing until httpCallback has supplied a model with methods. type is the games
        // index taken from the tapped area. The outcome returns through httpBetCallback.
        if (mLotteryRoomModel.getData() == null || EmptyUtil.isEmpty(mLotteryRoomModel.getData().getMethods())) {
            return;
        }
        lotteryRoomParme.setChip(chip); //筹码
        // The room id is read from the static RoomInformation.roomInfoModel, so that model must be
        // populated before a tap.
        lotteryRoomParme.setAnchor(RoomInformation.roomInfoModel.getRoom_id());
        lotteryRoomParme.setLotteryId(diceType);
        lotteryRoomParme.setMethodId(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(type).getMethodId());
        lotteryRoomParme.setBetIds(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(type).getId());
        roomLotteryPresenter.bet(lotteryRoomParme);
    }

    /**
     * 下注倒计时
     */
    private void initCountDown(int time) {
        // Cancelling first ensures two timers never update tv_time at the same time.
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        // The duration is given in seconds and converted to milliseconds, with one tick per
        // second.
        cpCountDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // overTime is the number of seconds left before betting closes. For example, with
                // 40 s remaining and stopBetTime 10, overTime is 30 and "30" is shown. With 85 s
                // remaining, overTime is 75, which splits into 1 minute and 15 seconds and is
                // shown as "01:15".
                int allSecond = (int) (millisUntilFinished / 1000);
                int seconds, minute;
                int overTime = allSecond - stopBetTime;
                if (overTime > 0) {
                    seconds = overTime % 60;
                    minute = ((overTime / 60) % 60);
                    // Passing true makes all five areas clickable while overTime is positive.
                    stopBetting(true);

                    if (minute == 0) {
                        tv_time.setText(String.format("%02d", seconds));
                    } else {
                        tv_time.setText(String.format("%02d:%02d", minute, seconds));
                    }

                } else {
                    // Once betting has closed and more than 3 s remain, the hint image of kind 2
                    // is shown flickering. With stopBetTime 10, the end-betting sound plays on the
                    // tick where 9 s remain.
                    if (allSecond > 3 && allSecond < stopBetTime) {
                        img_betting_statue.setVisibility(View.VISIBLE);
                        AnimationUtil.getBettingHintResource(mActivity, 2, img_betting_statue);
                        AnimationUtil.setFlickerAnimation(img_betting_statue);
                        if (allSecond == (stopBetTime - 1)) {
                            if (isSound && isPlay) {
                                sp.play(endbetting, 1, 1, 0, 0, 1);
                            }
                        }
                    }
                    // Passing false blocks taps on all five areas for the rest of the countdown.
                    stopBetting(false);
                    seconds = allSecond % 60;
                    // When the remaining seconds exactly equal stopBetTime (for example 10 and
                    // 10), "0" is shown instead of "10".
                    if (seconds == stopBetTime) {
                        tv_time.setText("0");
                    } else {
                        tv_time.setText(String.format("%02d", seconds));
                    }

                }

            }

            @Override
            public void onFinish() {
                tv_time.setText("0");
                img_betting_statue.setVisibility(View.VISIBLE);
                if (isSound && isPlay) {
                    sp.play(kaijiang, 1, 1, 0, 0, 1);
                }
                // Flickers the area that analyseGameId maps to. The list passed is null if no
                // winning id has arrived yet.
                AnimationUtils.flickers(flickerView(analyseGameId), mActivity);

                AnimationUtil.setFlickerAnimation(img_betting_statue);

            }
        };
        cpCountDownTimer.start();
    }

    /**
     * 停止下注
     */
    private void stopBetting(boolean isStop) {
        // Despite the method name, passing true makes every area clickable and false makes every
        // area ignore taps.
        rl_player_betting_one.setClickable(isStop);
        rl_player_betting_two.setClickable(isStop);
        rl_player_betting_three.setClickable(isStop);
        rl_player_betting_four.setClickable(isStop);
        rl_player_betting_five.setClickable(isStop);
    }

    /**
     * 获取游戏号下注id
     */
    private int getSeleteNum(String id) {

        // Returns the position of id in the first method's games list, which is the area index 0
        // to 4. Returns -1 when there are no methods or no match. getData() must already be
        // non-null.
        if (mLotteryRoomModel.getData().getMethods() == null) {
            return -1;
        } else if (mLotteryRoomModel.getData().getMethods().size() == 0) {
            return -1;
        } else {
            for (int i = 0; i < mLotteryRoomModel.getData().getMethods().get(0).getGames().size(); i++) {
                if (id.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 恢复筹码
     */
    private void recoverChip() {

        // Resets the board for a new round: stake badges and totals are cleared, all ten counters
        // are zeroed, the third-card slots are hidden and the first two cards of each side are
        // turned face down.
        rl_betting_amount_player_pairs.setVisibility(View.GONE);
        rl_betting_amount_banker_pairs.setVisibility(View.GONE);
        rl_betting_amount_player_win.setVisibility(View.GONE);
        rl_betting_amount_banker_win.setVisibility(View.GONE);
        rl_betting_amount_tie.setVisibility(View.GONE);

        tv_betting_amount_big.setText("");
        tv_betting_amount_small.setText("");
        tv_betting_amount_odd.setText("");
        tv_betting_amount_even.setText("");
        tv_betting_amount_tie.setText("");

        bigLeft = 0;
        bigRight = 0;
        smallLeft = 0;
        smallRight = 0;
        oddLeft = 0;
        oddRight = 0;
        evenLeft = 0;
        evenRight = 0;
        tieLeft = 0;
        tieRight = 0;

        img_baijiale1.setVisibility(View.INVISIBLE);
        img_baijiale4.setVisibility(View.INVISIBLE);
        img_baijiale2.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale3.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale5.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale6.setImageResource(R.mipmap.icon_puke_return);

        // Removes only the chip views added after inflation. For example, with removeViewNum 3 and
        // 7 children, the 4 views from index 3 onward are removed.
        if (removeViewNum != rl_player_betting_one.getChildCount()) {
            rl_player_betting_one.removeViews(removeViewNum, rl_player_betting_one.getChildCount() - removeViewNum);
        }
        if (removeViewNum != rl_player_betting_two.getChildCount()) {
            rl_player_betting_two.removeViews(removeViewNum, rl_player_betting_two.getChildCount() - removeViewNum);
        }
        if (removeViewNum != rl_player_betting_three.getChildCount()) {
            rl_player_betting_three.removeViews(removeViewNum, rl_player_betting_three.getChildCount() - removeViewNum);
        }
        if (removeViewNum != rl_player_betting_four.getChildCount()) {
            rl_player_betting_four.removeViews(removeViewNum, rl_player_betting_four.getChildCount() - removeViewNum);
        }
        if (removeViewNum != rl_player_betting_five.getChildCount()) {
            rl_player_betting_five.removeViews(removeViewNum, rl_player_betting_five.getChildCount() - removeViewNum);
        }


    }


    /**
     * 更新彩票记录
     */
    private void updataLotteryRecord(List<String> res, String str) {
        // Shows the previous result: card 0 goes to image 8, card 1 to image 9, and a third card
        // to image 7. With exactly two cards, image 7 is hidden. With an empty list, image 7 is
        // shown and no image is changed.
        if (res.size() == 2) {
            img_baijiale7.setVisibility(View.GONE);
        } else {
            img_baijiale7.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < res.size(); i++) {
            if (i == 0) {
                img_baijiale8.setImageResource(AnimationUtil.getPokerBitmapResource(res.get(i)));
            } else if (i == 1) {
                img_baijiale9.setImageResource(AnimationUtil.getPokerBitmapResource(res.get(i)));
            } else {
                img_baijiale7.setImageResource(AnimationUtil.getPokerBitmapResource(res.get(i)));
            }
        }
    }

    /**
     * Hides the status hint 3 s after a round opens. The reference is kept so onStop can cancel
     * it. A new round overwrites the reference, but any earlier post still runs.
     */
    Runnable cleanRunable;

    /**
     * 携带消息
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventCustomMsg eventCustomMsg) throws Exception {

        // Registration happens in onStart, but events are ignored while the dialog is not showing.
        if (!this.isShowing()) {
            return;
        }
        if (eventCustomMsg.msg.getType() == RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE) {
            String group_id = RoomInformation.roomInfoModel.getGroup_id();
            String cpid = eventCustomMsg.msg.getConversationtPeer();
            // The cast is made only after the message type has been checked.
            CustomMsgCaipiao customMsgCaipiao = (CustomMsgCaipiao) eventCustomMsg.msg;
            // Only act 2 messages are filtered by the room's group id. Acts 1 and 4 are not.
            if (customMsgCaipiao.getData().getId() == RoomConstant.BACCARAT && customMsgCaipiao.getAct() == 2) {
                if (!group_id.equals(cpid)) {
                    return;
                }
                // The current user's id comes from the locally stored Person.
                String uuid = PersonDaoImpl.getInstances().query().getId();

                // at 2 is a bet placed by someone else. The user's own bets are skipped here
                // because httpBetCallback already animates them.
                if (customMsgCaipiao.getData().getAt() == 2) {

                    if (uuid.equals(customMsgCaipiao.getData().getUserId())) {
                        return;
                    }

                    // The bet's chip is animated on the area found from bet_select. The matching
                    // *Left counter takes this value without adding to it.
                    chip = customMsgCaipiao.getData().getBetInfo().getPrice();
                    int type = getSeleteNum(customMsgCaipiao.getData().getBetInfo().getBet_select());
                    if (type == -1) {
                        return;
                    }

                    Log.e("筹码====", "" + (chip + ""));
                    Log.e("筹码区域====", customMsgCaipiao.getData().getBetInfo().getBet_select());

                    if (type == 0) {

                        AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_one, 10, chip, sp, chipSound, isSound, isPlay);
                        bigLeft = chip;
                    } else if (type == 1) {
                        AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_two, 10, chip, sp, chipSound, isSound, isPlay);
                        smallLeft = chip;
                    } else if (type == 2) {
                        AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_three, 10, chip, sp, chipSound, isSound, isPlay);
                        oddLeft = chip;
                    } else if (type == 3) {
                        AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_four, 10, chip, sp, chipSound, isSound, isPlay);
                        evenLeft = chip;
                    } else {
                        AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_five, 10, chip, sp, chipSound, isSound, isPlay);
                        tieLeft = chip;
                    }
                } else if (customMsgCaipiao.getData().getAt() == 3) {
                    if (uuid.equals(customMsgCaipiao.getData().getUserId())) {
                        Person person = PersonDaoImpl.getInstances().query();
                        person.setTotal_account(customMsgCaipiao.getData().getDiamonds());
                        PersonDaoImpl.getInstances().updata(person);
                        commonGameBettingView.tv_amount.setText(CommonUtil.double2Str(Double.valueOf(customMsgCaipiao.getData().getDiamonds())));
                    }
                }

            } else if (customMsgCaipiao.getAct() == 1) {
                // Rounds are opened only when the room has at least one H5 plugin.
                if (RoomInformation.roomInfoModel.getH5Plugins() == null || RoomInformation.roomInfoModel.getH5Plugins().size() == 0) {
                    return;
                }
                if (customMsgCaipiao.getData().getId() == RoomConstant.BACCARAT) {
                    issue = customMsgCaipiao.getData().getLotteryIssue();
                    AnimationUtil.getBettingHintResource(mActivity, 1, img_betting_statue);
                    AnimationUtil.setFlickerAnimation(img_betting_statue);
                    if (isSound && isPlay) {
                        sp.play(startbetting, 1, 1, 0, 0, 1);
                    }
                    // cutDown sets the new betting window. stopBetting(true) makes the areas
                    // tappable right away, the last result (from the previous act 4) is shown, and
                    // the board is cleared.
                    initCountDown(customMsgCaipiao.getData().getCutDown());
                    stopBetting(true);
                    updataLotteryRecord(result, analyse);
                    recoverChip();
                    cleanRunable = new Runnable() {
                        @Override
                        public void run() {
                            img_betting_statue.clearAnimation();
                            img_betting_statue.setVisibility(View.GONE);
                        }
                    };
                    handler.postDelayed(cleanRunable, 3000);

                }
            } else if (customMsgCaipiao.getAct() == 4) {

                if (customMsgCaipiao.getData().getId() == RoomConstant.BACCARAT) {
                    CustomMsgCaipiao.DataBean dataBean = customMsgCaipiao.getData();
                    // The reveal counters restart at zero for each dealt round.
                    playernum = 0;
                    bankernum = 0;
                    if (dataBean.getCode() != null) {
                        // The code string is the player's cards, then a space, then the banker's
                        // cards, each side comma-separated. For example, "A,B C,D,E" gives the
                        // player two cards and the banker three. The analyse string becomes
                        // result, which is shown when the next round opens.
                        String[] cards = dataBean.getCode().split(" ");
                        player = Arrays.asList(cards[0].split(","));
                        banker = Arrays.asList(cards[1].split(","));
                        result = Arrays.asList(dataBean.getAnalyse().split(","));

                        // A single runnable is created once and reposted, so onStop can remove it
                        // by reference.
                        if (runnable == null) {
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    pokerAnimation();
                                }
                            };
                        }
                        handler.postDelayed(runnable, 100);


                    }
                    // Updated even when no cards arrived. onFinish of the next countdown flickers
                    // the area this id maps to.
                    analyseGameId = dataBean.getAnalyseGameId();
                }

            }
        }

    }

    /**
     * 开牌后发牌动画
     */
    private void pokerAnimation() {
        // mActivity must be an Activity for this cast. No further cards are revealed once it is
        // finishing.
        if (((Activity) mActivity).isFinishing()) {
            return;
        }
        // Reveals one card per call, all of the player's first and then the banker's. In a
        // three-card hand, cards 0 and 1 flip into the two main slots and card 2 slides into the
        // third-card slot, which is then made visible. For example, with player 3 and banker 2
        // cards, posted after 100 ms, the cards appear at 100, 600, 1100, 1600 and 2100 ms, and a
        // sixth call stops the loop.
        if (player.size() != playernum) {
            if (player.size() == 3) {
                if (playernum == 0) {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale2, player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                } else if (playernum == 1) {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale3, player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                } else {
                    AnimationUtil.cardPingyiAnim(mActivity, img_baijiale1, player.get(playernum), 270, sp, baijialefp, isSound, isPlay);
                    img_baijiale1.setVisibility(View.VISIBLE);

                }
                playernum++;
            } else {
                if (playernum == 0) {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale2, player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                } else {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale3, player.get(playernum), 0, sp, baijialefp, isSound, isPlay);
                }
                playernum++;
            }
        } else if (banker.size() != bankernum) {
            if (banker.size() == 3) {
                if (bankernum == 0) {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale5, banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                } else if (bankernum == 1) {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale6, banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                } else {
                    AnimationUtil.cardPingyiAnim(mActivity, img_baijiale4, banker.get(bankernum), 270, sp, baijialefp, isSound, isPlay);
                    img_baijiale4.setVisibility(View.VISIBLE);
                }
                bankernum++;
            } else {
                if (bankernum == 0) {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale5, banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                } else {
                    AnimationUtil.cardDanceAnim(mActivity, img_baijiale6, banker.get(bankernum), 0, sp, baijialefp, isSound, isPlay);
                }
                bankernum++;
            }
        } else {
            // Both sides are fully shown, so the loop ends without reposting.
            handler.removeCallbacks(runnable);
            return;
        }
        handler.postDelayed(runnable, 500);
    }


    CommonGameBettingView commonGameBettingView;
    FrameLayout fl_commonGameBettingView;

    protected void addcommonGameBettingView() {
        // Any existing child is replaced. Later code reads betChip and tv_amount from this exact
        // instance.
        commonGameBettingView = new CommonGameBettingView(mActivity);
        fl_commonGameBettingView.removeAllViews();
        fl_commonGameBettingView.addView(commonGameBettingView);
    }


    /**
     * The single SoundPool built in initView is shared with the animation helpers for chip and
     * card sounds.
     */
    private SoundPool sp;

    @Override
    public void httpCallback(LotteryRoomModel data) {
        // Replies with a non-zero code are ignored, and the previous model stays in place.
        if (data.getCode() == 0) {
            mLotteryRoomModel = data;
            issue = mLotteryRoomModel.getData().getIssuevo().getIssue();
            // stopBetTime is assigned after the timer starts. It is read only inside the timer's
            // callbacks.
            initCountDown(mLotteryRoomModel.getData().getIssuevo().getCountdown());
            stopBetTime = mLotteryRoomModel.getData().getBase().getBetBeginSec();
            // codeJust holds the previous round's cards, which are shown in the record slots.
            if (mLotteryRoomModel.getData().getIssuevo().getCodeJust() != null) {
                result = Arrays.asList(mLotteryRoomModel.getData().getIssuevo().getCodeJust().split(","));
                updataLotteryRecord(result, analyse);
            }
            if (mLotteryRoomModel.getData().getMethods() == null || mLotteryRoomModel.getData().getMethods().size() == 0) {
                return;
            }
            // Fills each area's title and odds by position. For example, odds 1.95 become "X1.95".
            // Any index of 4 or more writes into area five's labels.
            for (int i = 0; i < mLotteryRoomModel.getData().getMethods().get(0).getGames().size(); i++) {
                if (i == 0) {
                    tv_player_select_one.setText(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_one.setText("X" + mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 1) {
                    tv_player_select_two.setText(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_two.setText("X" + mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 2) {
                    tv_player_select_three.setText(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_three.setText("X" + mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else if (i == 3) {
                    tv_player_select_four.setText(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_four.setText("X" + mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                } else {
                    tv_player_select_five.setText(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getInfo());
                    tv_player_odd_five.setText("X" + mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getOdds());
                }
            }
        }
    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpBetCallback(RoomBalanceModel data) {
        // On success, the returned balance is written to the stored Person and to the amount
        // label. The confirmed chip is then added to the matching area's total. For example, bets
        // of 10 and then 50 on area two show "60".
        if (data.getCode() == 0) {
            ToastUtils.show("下注成功");
            Person person = PersonDaoImpl.getInstances().query();
            person.setTotal_account(data.getData().getMoney());
            PersonDaoImpl.getInstances().updata(person);
            commonGameBettingView.tv_amount.setText(CommonUtil.double2Str(Double.valueOf(data.getData().getMoney())));
            RoomBalanceModel.DataBean dataBean = data.getData();
            chip = dataBean.getChip();

            int type = getSeleteNum(data.getData().getBetId());
            if (type == -1) {
                return;
            }
            if (type == 0) {
                rl_betting_amount_player_pairs.setVisibility(View.VISIBLE);
                bigRight = data.getData().getChip() + bigRight;
                tv_betting_amount_big.setText(bigRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_one, 10, chip, sp, chipSound, isSound, isPlay);
            } else if (type == 1) {
                rl_betting_amount_banker_pairs.setVisibility(View.VISIBLE);
                smallRight = data.getData().getChip() + smallRight;
                tv_betting_amount_small.setText(smallRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_two, 10, chip, sp, chipSound, isSound, isPlay);
            } else if (type == 2) {
                rl_betting_amount_player_win.setVisibility(View.VISIBLE);
                oddRight = data.getData().getChip() + oddRight;
                tv_betting_amount_odd.setText(oddRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_three, 10, chip, sp, chipSound, isSound, isPlay);
            } else if (type == 3) {
                rl_betting_amount_banker_win.setVisibility(View.VISIBLE);
                evenRight = data.getData().getChip() + evenRight;
                tv_betting_amount_even.setText(evenRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_four, 10, chip, sp, chipSound, isSound, isPlay);
            } else {
                rl_betting_amount_tie.setVisibility(View.VISIBLE);
                tieRight = data.getData().getChip() + tieRight;
                tv_betting_amount_tie.setText(tieRight + "");
                AnimationUtil.getInstances().chipAnimation(mActivity, rl_player_betting_five, 10, chip, sp, chipSound, isSound, isPlay);
            }

        } else {
            // On failure, the server's message is shown and no board state changes.
            ToastUtils.show(data.getMsg());
        }
    }

    @Override
    public void httpIssueCallback(LotteryIssueModel data) {
    }

    @Override
    public void httpIssueError(String msg) {

    }

    @Override
    public void httpRecordCallback(LotteryDetailBean data) {

    }

    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel data) {

    }

    @Override
    public void httpRuleCallback(LotteryRuleModel data) {

    }

    /**
     * 获取开奖结果
     */
    private void getLotteryResult() {
        // The id field is set to diceType, and the answer arrives in httpCallback.
        lotteryRoomParme.setId(diceType);
        roomLotteryPresenter.getLottery(lotteryRoomParme);
    }

    GameRuleDialog gameRuleDialog;

    /**
     * 显示游戏规则弹框
     */
    private void showRuleDescriptionSheetDialog() {

        // The field stays non-null while the dialog is open, so taps during that time do nothing.
        // Dismissing clears it, so the next tap builds a new dialog.
        if (gameRuleDialog == null) {
            gameRuleDialog = new GameRuleDialog(mActivity, diceType);
            gameRuleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    gameRuleDialog = null;

                }
            });
            gameRuleDialog.show();
        }
    }

    /**
     * 显示百家乐对战记录
     */
    private void showBaijialeLotteryRecordSheetDialog() {

        // Uses the same open-once guard as the rule dialog, keyed on this field.
        if (baijialeLotteryRecordDialog == null) {
            baijialeLotteryRecordDialog = new BaijialeLotteryRecordDialog(mActivity, diceType);
            baijialeLotteryRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    baijialeLotteryRecordDialog = null;
                }
            });
            baijialeLotteryRecordDialog.show();
        }
    }


    /**
     * 下注记录
     */
    private void showLotteryBettingRecordSheetDialog() {
        // This dialog is opened with RoomConstant.BACCARAT rather than diceType. Its dismiss
        // listener also calls Util.hideBottomUIMenu on the context.
        if (baijieleLotteryBettingRecordDialog == null) {
            baijieleLotteryBettingRecordDialog = new BaijieleLotteryBettingRecordDialog(mActivity, RoomConstant.BACCARAT);
            baijieleLotteryBettingRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    baijieleLotteryBettingRecordDialog = null;
                    Util.hideBottomUIMenu(mActivity);
                }
            });
            baijieleLotteryBettingRecordDialog.show();
        }
    }

    @Override
    protected void onStart() {
        // Registering here and unregistering in onStop limits event delivery to the time the
        // dialog is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Pending hint and card runnables and the countdown are all stopped, so none of them touch
        // the views after the dialog stops.
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            if (cleanRunable != null) {

                handler.removeCallbacks(cleanRunable);
            }
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        super.onStop();
    }


    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

}
