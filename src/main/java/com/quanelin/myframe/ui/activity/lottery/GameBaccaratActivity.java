/*
 * Runs a baccarat betting screen: it loads the room through the presenter, runs a countdown for
 * each issue that decides whether the five betting areas accept taps, and reacts to room messages
 * delivered on the main thread. A tap goes through Inbet to the presenter, and httpBetCallback
 * then stores the new balance, adds the chip to this player's total for that area and animates it,
 * while other users' bets arriving as messages are only animated. A result message splits the card
 * code into player and banker lists, and pokerAnimation reveals one card per handler tick until
 * both lists are shown. A new-issue message resets totals, card faces and the chips added to each
 * area. mLotteryRoomModel holds the room data every handler reads, and positions 0 to 4 of the
 * first method's games map to the five areas in order.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.dialog.BaijialeLotteryRecordDialog;
import com.quanelin.dialog.BaijieleLotteryBettingRecordDialog;
import com.quanelin.dialog.GameRuleDialog;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.widget.AnimationUtil;
import com.quanelin.myframe.ui.widget.CommonGameBettingView;
import com.quanelin.myframe.utils.AnimationUtils;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The View side of the room lottery contract: the inherited mPresenter makes the network calls,
 * and the replies come back through the http* callbacks below.
 */
public class GameBaccaratActivity extends BaseMvpActivity<RoomLotteryPresenter> implements RoomLotteryContract.View {
    @BindView(R.id.img_go_rules)
    ImageView img_go_rules;
    @BindView(R.id.ll_go_lottery_record)
    LinearLayout ll_go_lottery_record;
    @BindView(R.id.img_go_lottery_betting_record)
    ImageView img_go_lottery_betting_record;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_betting_statue)
    ImageView img_betting_statue;
    @BindView(R.id.fl_commonGameBettingView)
    FrameLayout fl_commonGameBettingView;

    @BindView(R.id.img_sound)
    ImageView img_sound;

    @BindView(R.id.tv_player_select_one)
    TextView tv_player_select_one;
    @BindView(R.id.tv_player_select_two)
    TextView tv_player_select_two;
    @BindView(R.id.tv_player_select_three)
    TextView tv_player_select_three;
    @BindView(R.id.tv_player_select_four)
    TextView tv_player_select_four;
    @BindView(R.id.tv_player_select_five)
    TextView tv_player_select_five;

    @BindView(R.id.tv_player_odd_one)
    TextView tv_player_odd_one;
    @BindView(R.id.tv_player_odd_two)
    TextView tv_player_odd_two;
    @BindView(R.id.tv_player_odd_three)
    TextView tv_player_odd_three;
    @BindView(R.id.tv_player_odd_four)
    TextView tv_player_odd_four;
    @BindView(R.id.tv_player_odd_five)
    TextView tv_player_odd_five;

    @BindView(R.id.tv_betting_amount_big)
    TextView tv_betting_amount_big;
    @BindView(R.id.tv_betting_amount_small)
    TextView tv_betting_amount_small;
    @BindView(R.id.tv_betting_amount_odd)
    TextView tv_betting_amount_odd;
    @BindView(R.id.tv_betting_amount_even)
    TextView tv_betting_amount_even;
    @BindView(R.id.tv_betting_amount_tie)
    TextView tv_betting_amount_tie;

    @BindView(R.id.img_baijiale1)
    ImageView img_baijiale1;
    @BindView(R.id.img_baijiale2)
    ImageView img_baijiale2;
    @BindView(R.id.img_baijiale3)
    ImageView img_baijiale3;
    @BindView(R.id.img_baijiale4)
    ImageView img_baijiale4;
    @BindView(R.id.img_baijiale5)
    ImageView img_baijiale5;
    @BindView(R.id.img_baijiale6)
    ImageView img_baijiale6;
    @BindView(R.id.img_baijiale7)
    ImageView img_baijiale7;
    @BindView(R.id.img_baijiale8)
    ImageView img_baijiale8;
    @BindView(R.id.img_baijiale9)
    ImageView img_baijiale9;

    /**
     * Card codes of the last result, drawn into img_baijiale7 to img_baijiale9 by
     * updataLotteryRecord. It is filled from httpCallback and from each result message, and drawn
     * again when the next issue starts.
     */
    List<String> result = new ArrayList<>();
    /**
     * Current issue label, taken from httpCallback and from each new-issue message.
     */
    String issue = "";
    /**
     * Child count of rl_player_betting_one captured in initViewAndData before any chip is added.
     * recoverChip keeps this many children in every area and removes the rest, so all five areas
     * must start with the same number of children.
     */
    int removeViewNum = 0;

    @BindView(R.id.rl_player_betting_one)
    RelativeLayout rl_player_betting_one;
    @BindView(R.id.rl_player_betting_two)
    RelativeLayout rl_player_betting_two;
    @BindView(R.id.rl_player_betting_three)
    RelativeLayout rl_player_betting_three;
    @BindView(R.id.rl_player_betting_four)
    RelativeLayout rl_player_betting_four;
    @BindView(R.id.rl_player_betting_five)
    RelativeLayout rl_player_betting_five;

    @BindView(R.id.rl_betting_amount_player_one)
    RelativeLayout rl_betting_amount_player_one;
    @BindView(R.id.rl_betting_amount_player_two)
    RelativeLayout rl_betting_amount_player_two;
    @BindView(R.id.rl_betting_amount_player_three)
    RelativeLayout rl_betting_amount_player_three;
    @BindView(R.id.rl_betting_amount_player_four)
    RelativeLayout rl_betting_amount_player_four;
    @BindView(R.id.rl_betting_amount_player_five)
    RelativeLayout rl_betting_amount_player_five;

    /**
     * Created by addcommonGameBettingView; each area tap reads its betChip, and its tv_amount
     * shows the balance after bets and balance messages.
     */
    CommonGameBettingView commonGameBettingView;
    /**
     * Each dialog field is non-null only while that dialog is showing, because its dismiss
     * listener resets it; a second tap while it is open does nothing.
     */
    GameRuleDialog gameRuleDialog;
    BaijialeLotteryRecordDialog baijialeLotteryRecordDialog;
    BaijieleLotteryBettingRecordDialog baijieleLotteryBettingRecordDialog;

    String analyse = "";
    /**
     * Id of the winning game from the last result message, or -1 if none has arrived yet; onFinish
     * passes it to flickerView to pick the area to flash.
     */
    int analyseGameId = -1;

    /**
     * One request object shared by getLotteryResult and Inbet, so fields set by one call remain
     * set for the next.
     */
    LotteryRoomParme lotteryRoomParme = new LotteryRoomParme();
    Handler handler = new Handler();

    /**
     * Card-dealing step, created on the first result message and reused afterwards, so the
     * removeCallbacks calls in pokerAnimation and onStop act on the same instance that was posted.
     */
    Runnable runnable = null;

    Bitmap pokermBitmap;
    /**
     * Number of player and banker cards already revealed; both are reset to 0 on each result
     * message so dealing starts again from the first card.
     */
    int playernum = 0;
    int bankernum = 0;


    List<String> player = new ArrayList<>();
    List<String> banker = new ArrayList<>();

    /**
     * Replaced by the reply in httpCallback when the request succeeds; message handlers check
     * getData() before reading methods or the base id.
     */
    LotteryRoomModel mLotteryRoomModel = new LotteryRoomModel();

    Timer timer = new Timer();
    /**
     * At most one countdown runs, because initCountDown cancels the previous timer before starting
     * a new one.
     */
    public CountDownTimer cpCountDownTimer;
    /**
     * Last chip value taken from another user's bet message or from this player's bet reply, and
     * passed to the chip animation.
     */
    private int chip = 1;
    private int mIcountfdown = 0;  // 倒计时

    /**
     * The Left counters are overwritten with the chip of the last other user's bet in an area; the
     * Right counters add up this player's confirmed chips and are the values shown. Example: two
     * own bets of 10 and 50 on area 0 make bigRight 60 and show "60". recoverChip sets every
     * counter back to 0.
     */
    private int bigLeft = 0;    // 各家的下注数
    private int bigRight = 0;    // 各家的下注数
    private int smallLeft = 0;   // 各家的下注数
    private int smallRight = 0;   // 各家的下注数
    private int oddLeft = 0;     // 各家的下注数
    private int oddRight = 0;     // 各家的下注数
    private int evenLeft = 0;      // 各家的下注数
    private int evenRight = 0;      // 各家的下注数
    private int tieLeft = 0;      // 各家的下注数
    private int tieRight = 0;      // 各家的下注数
    /**
     * Sample ids returned by SoundPool.load in initViewAndData; every play call below uses one of
     * them.
     */
    private SoundPool sp;
    private int chipSound;
    private int baijialefp;
    private int endbetting;
    private int startbetting;
    private int kaijiang;
    /**
     * isSound is the user's toggle and isPlay is false while the activity is paused; a sound plays
     * only when both are true.
     */
    private boolean isSound = true;
    private boolean isPlay = true;



    /**
     * Clears the frame before adding, so it holds exactly one betting view. This runs in
     * initViewAndData, before any tap or bet reply uses commonGameBettingView.
     */
    protected void addcommonGameBettingView() {
        commonGameBettingView = new CommonGameBettingView(this);
        fl_commonGameBettingView.removeAllViews();
        fl_commonGameBettingView.addView(commonGameBettingView);
    }

    /**
     * Handles only type 101 room messages. Act 2 carries bets (at 2 another user's bet is
     * animated, at 3 this user's balance changes), act 1 starts a new issue, and act 4 delivers
     * the result. It runs on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventCustomMsg msg) throws Exception {
        // Ignores messages once the activity is finishing, so no animation starts on views that
        // are being torn down.
        if (isFinishing()) {
            return;
        }
        // 游戏牌桌消息 101
        if (msg.msg.getType() == 101) {
            // Messages that arrive before the room has loaded are dropped, because the branches
            // below read the room's methods and base id.
            if (mLotteryRoomModel.getData()==null)
                return;
            // Type 101 messages are expected to be CustomMsgCaipiao; any other object with that
            // type would fail this cast.
            CustomMsgCaipiao customMsg = (CustomMsgCaipiao) msg.msg;
            if (customMsg.getAct() == 2) {  // 下注 筹码或者下注返回
                String uid = PersonDaoImpl.getInstances().query().getId();
                if (customMsg.getData().getAt() == 2) {
                    // This player's own bets are skipped here because httpBetCallback already
                    // animates them and adds them to the totals.
                    if (!uid.equals(customMsg.getData().getUserId())) {
                        chip = customMsg.getData().getBetInfo().getPrice();
                        // Maps the bet's game id to an area index 0 to 4; -1 means the id matches
                        // no game, and the bet is ignored.
                        int seleteNum  = getSeleteNum(customMsg.getData().getBetInfo().getBet_select()); // 判断是哪个位置
                        if (seleteNum != -1){
                            if (seleteNum == 0){
                                AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_one, 10, chip, sp, chipSound, isSound,isPlay);
                                bigLeft = chip;
                            }else if(seleteNum == 1){
                                AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_two, 10, chip, sp, chipSound, isSound,isPlay);
                                smallLeft = chip;
                            }else if(seleteNum == 2){
                                AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_three, 10, chip, sp, chipSound, isSound,isPlay);
                                oddLeft = chip;
                            }else if(seleteNum == 3){
                                AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_four, 10, chip, sp, chipSound, isSound,isPlay);
                                evenLeft = chip;
                            }else{
                                AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_five, 10, chip, sp, chipSound, isSound,isPlay);
                                tieLeft = chip;
                            }
                        }
                    }
                } else if (customMsg.getData().getAt() == 3) {
                    // Balance messages apply only to this user: the stored Person is updated
                    // first, then the label, so both show the same amount.
                    if (uid.equals(customMsg.getData().getUserId())) {
                        Person person = PersonDaoImpl.getInstances().query();
                        person.setTotal_account(customMsg.getData().getDiamonds());
                        PersonDaoImpl.getInstances().updata(person);
                        commonGameBettingView.tv_amount.setText(CommonUtil.double2Str(Double.valueOf(customMsg.getData().getDiamonds())));
                    }
                }
            } else if (customMsg.getAct() == 1) {   // 新一期开始下注
                // Only messages for this room's base id are handled; issues of other rooms are
                // ignored.
                if (mLotteryRoomModel.getData().getBase().getId()==customMsg.getData().getId()) {
                    issue = customMsg.getData().getLotteryIssue();
                    // Shows hint type 1 with a flicker and plays the start sound; cleanRunable
                    // hides the hint 3 seconds later.
                    AnimationUtil.getBettingHintResource(GameBaccaratActivity.this, 1, img_betting_statue);
                    AnimationUtil.setFlickerAnimation(img_betting_statue);
                    if (isSound && isPlay) {
                        sp.play(startbetting, 1, 1, 0, 0, 1);
                    }
                    initCountDown(customMsg.getData().getCutDown());
                    // The new issue reopens all five areas and draws the previous result into the
                    // record slots before recoverChip clears the table for fresh bets.
                    stopBetting(true);
                    updataLotteryRecord(result, analyse);
                    recoverChip();
                    // Replaced for each issue; onStop removes the pending post and onStart posts
                    // it at once, so the hint is hidden after a restart.
                    cleanRunable = new Runnable() {
                        @Override
                        public void run() {
                            img_betting_statue.clearAnimation();
                            img_betting_statue.setVisibility(View.GONE);
                        }
                    };
                    handler.postDelayed(cleanRunable, 3000);
                }
            } else if (customMsg.getAct() == 4) {   // 开奖走势
                if (mLotteryRoomModel.getData()==null)
                    return;
                if (mLotteryRoomModel.getData().getBase().getId()==customMsg.getData().getId()) {
                    CustomMsgCaipiao.DataBean data = customMsg.getData();
                    Log.e("直播间外开奖===",String.valueOf(data.getCode()));
                    // Both counters return to 0 here, before the new card lists are set, so
                    // pokerAnimation deals the new hands from their first card.
                    playernum = 0;
                    bankernum = 0;
                    if (data.getCode() != null) {
                        String code = data.getCode();
                        // The code holds two space-separated groups, player first and banker
                        // second, each comma-separated. Example: "A,B C,D,E" gives player [A, B]
                        // and banker [C, D, E].
                        String arr[] = code.split(" ");
                        player = Arrays.asList(arr[0].split(","));
                        banker = Arrays.asList(arr[1].split(","));
                        // The analyse list becomes result, which is drawn into the record slots
                        // when the next issue starts.
                        result = Arrays.asList(data.getAnalyse().split(","));
                        if (runnable == null) {
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    pokerAnimation();
                                }
                            };
                        }
                        // The first card is revealed after 100 ms; pokerAnimation then reposts
                        // itself every 500 ms.
                        handler.postDelayed(runnable, 100);
                    }
                    // Kept even when the code is null, so the countdown's onFinish can still flash
                    // the winning area.
                    analyseGameId = data.getAnalyseGameId();
                }
            }
        }
    }

    // 闪烁
    private List<View> flickerView(int analyseId) {
        // Returns null when no winning id is known or the room has no methods. Otherwise it
        // returns a one-element list with the area to flash.
        if (analyseId == -1 || mLotteryRoomModel.getData().getMethods()==null||mLotteryRoomModel.getData().getMethods().size()==0){
            return null;
        }
        // Game ids are compared as strings, so the numeric id is turned into text first.
        String an = analyseId+"";
        List<View> listViews = new ArrayList<>();

        // Checks the ids of games 0 to 3 in turn, so the first method must hold at least four
        // games. Any other id, including one that matches no game, falls through to area five.
        // Example: an id equal to game 2's id gives rl_player_betting_three.
        if (an.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(0).getId())) {
            listViews.add(rl_player_betting_one);

        } else if (an.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(1).getId())) {
            listViews.add(rl_player_betting_two);

        }else if (an.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(2).getId())) {
            listViews.add(rl_player_betting_three);

        }else if (an.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(3).getId())) {
            listViews.add(rl_player_betting_four);

        }else {
            listViews.add(rl_player_betting_five);

        }

        return listViews;
    }

    // 扑克牌处理
    private void pokerAnimation() {
        // Stops without reposting if the activity is finishing, which ends the dealing loop.
        if (isFinishing())return;
        // All player cards are revealed before any banker card; each call reveals exactly one
        // card.
        if (player.size() != playernum) {
            // In a three-card hand the first two cards go to img_baijiale2 and img_baijiale3, and
            // the third slides into img_baijiale1 at 270 degrees. img_baijiale1 is made visible
            // because recoverChip hides it.
            if (player.size() == 3) {
                if (playernum == 0) {
                    AnimationUtil.cardDanceAnim(this, img_baijiale2, player.get(playernum), 0,sp,baijialefp,isSound,isPlay);
                } else if (playernum == 1) {
                    AnimationUtil.cardDanceAnim(this, img_baijiale3, player.get(playernum), 0, sp,baijialefp,isSound,isPlay);
                } else {
                    AnimationUtil.cardPingyiAnim(this, img_baijiale1, player.get(playernum), 270, sp,baijialefp,isSound,isPlay);
                    img_baijiale1.setVisibility(View.VISIBLE);
                }
                playernum += 1;
            }else {
                // In a hand of any other size, card 0 goes to img_baijiale2 and every later card
                // goes to img_baijiale3.
                if (playernum == 0) {
                    AnimationUtil.cardDanceAnim(this, img_baijiale2, player.get(playernum), 0, sp,baijialefp,isSound,isPlay);

                } else {
                    AnimationUtil.cardDanceAnim(this, img_baijiale3, player.get(playernum), 0, sp,baijialefp,isSound,isPlay);

                }
                playernum += 1;
            }
        } else {
            if (banker.size() != bankernum) {
                // The banker hand follows the same layout, using img_baijiale5 and img_baijiale6
                // for the first two cards and img_baijiale4 for a third.
                if (banker.size() == 3) {
                    if (bankernum == 0) {
                        AnimationUtil.cardDanceAnim(this, img_baijiale5, banker.get(bankernum), 0, sp,baijialefp,isSound,isPlay);
                    } else if (bankernum == 1) {
                        AnimationUtil.cardDanceAnim(this, img_baijiale6, banker.get(bankernum), 0, sp,baijialefp,isSound,isPlay);
                    } else {
                        AnimationUtil.cardPingyiAnim(this, img_baijiale4, banker.get(bankernum), 270, sp,baijialefp,isSound,isPlay);
                        img_baijiale4.setVisibility(View.VISIBLE);
                    }
                    bankernum += 1;
                }else {
                    if (bankernum == 0) {
                        AnimationUtil.cardDanceAnim(this, img_baijiale5, banker.get(bankernum), 0, sp,baijialefp,isSound,isPlay);
                    } else {
                        AnimationUtil.cardDanceAnim(this, img_baijiale6, banker.get(bankernum), 0, sp,baijialefp,isSound,isPlay);
                    }
                    bankernum += 1;
                }

            } else {

                // Both hands are fully shown, so any pending post is removed and the method
                // returns without reposting, ending the loop.
                handler.removeCallbacks(runnable);
                return;
            }
        }
        // Reposts the same runnable after 500 ms. Example: 2 player and 3 banker cards are
        // revealed at 100, 600, 1100, 1600 and 2100 ms, and the call at 2600 ms stops the loop.
        handler.postDelayed(runnable, 500);
    }

    // 摘扑克牌
    private void recoverChip() {
        // Resets the table for a new issue: the shown totals and all bet counters are cleared, the
        // card slots go back to the card back, and the chips added since setup are removed.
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


        // The third-card slots are hidden and the two-card slots show the card back again, ready
        // for the next deal.
        img_baijiale1.setVisibility(View.INVISIBLE);
        img_baijiale4.setVisibility(View.INVISIBLE);
        img_baijiale2.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale3.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale5.setImageResource(R.mipmap.icon_puke_return);
        img_baijiale6.setImageResource(R.mipmap.icon_puke_return);

        // Removes only the children added after setup, which are the chip views. The count check
        // skips the call when nothing was added. Example: with removeViewNum 2 and 7 children, the
        // 5 views from index 2 onward are removed.
        if (removeViewNum!= rl_player_betting_one.getChildCount()){
            rl_player_betting_one.removeViews(removeViewNum, rl_player_betting_one.getChildCount() - removeViewNum);
        }
        if (removeViewNum!= rl_player_betting_two.getChildCount()){
            rl_player_betting_two.removeViews(removeViewNum, rl_player_betting_two.getChildCount() - removeViewNum);
        }

        if (removeViewNum!= rl_player_betting_three.getChildCount()){
            rl_player_betting_three.removeViews(removeViewNum, rl_player_betting_three.getChildCount() - removeViewNum);
        }
        if (removeViewNum!= rl_player_betting_four.getChildCount()){
            rl_player_betting_four.removeViews(removeViewNum, rl_player_betting_four.getChildCount() - removeViewNum);
        }
        if (removeViewNum!= rl_player_betting_five.getChildCount()){
            rl_player_betting_five.removeViews(removeViewNum, rl_player_betting_five.getChildCount() - removeViewNum);
        }
    }

    // 初始化倒计时
    int stopBetTime;
    /**
     * Cancels any running countdown first, so only one timer updates tv_time and the areas.
     */
    private void initCountDown(int countdown) {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        // The countdown argument is in seconds; the timer runs countdown × 1000 ms and ticks once
        // per second.
        cpCountDownTimer = new CountDownTimer(countdown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Despite its name, this holds the whole seconds left.
                int minute = (int) (millisUntilFinished / 1000);
                // While more than stopBetTime seconds remain, it shows the time left to bet and
                // keeps the areas open. Example: 100 s left with stopBetTime 15 gives 85, shown as
                // "01:25"; 45 s left gives 30, shown as "30".
                if ((minute - stopBetTime) > 0) {
                    int miao = (minute - stopBetTime) % 60;
                    int fen = ((minute - stopBetTime) / 60) % 60;
                    stopBetting(true);
                    if (fen == 0) {
                        tv_time.setText(String.format("%02d", miao));
                    } else {
                        tv_time.setText(String.format("%02d:%02d", fen, miao));
                    }
                } else {
                    // Strictly between 3 seconds and stopBetTime, it shows hint type 2 with a
                    // flicker. The end-of-betting sound is played only on the tick at stopBetTime
                    // − 1.
                    if (3<minute && minute < stopBetTime){
                        img_betting_statue.setVisibility(View.VISIBLE);
                        AnimationUtil.getBettingHintResource(GameBaccaratActivity.this, 2, img_betting_statue);
                        AnimationUtil.setFlickerAnimation(img_betting_statue);
                        if (minute ==(stopBetTime-1)){
                            if (isSound&&isPlay){
                                sp.play(endbetting, 1, 1, 0, 0, 1);
                            }
                        }
                    }
                    // Within the last stopBetTime seconds the areas stop accepting taps and
                    // tv_time shows the raw seconds left, or "0" at exactly stopBetTime.
                    stopBetting(false);
                    int second = minute % 60;
                    if (second == stopBetTime) {
                        tv_time.setText("0");
                    } else {
                        tv_time.setText(String.format("%02d", second));
                    }
                }
            }
            @Override
            public void onFinish() {
                tv_time.setText("0");
                img_betting_statue.setVisibility(View.VISIBLE);
                if (isSound&&isPlay){
                    sp.play(kaijiang, 1, 1, 0, 0, 1);
                }
                AnimationUtils.flickers(flickerView(analyseGameId),GameBaccaratActivity.this);
                AnimationUtil.setFlickerAnimation(img_betting_statue);
            }
        };
        cpCountDownTimer.start();
    }


    // 停止下注
    private void stopBetting(boolean isBetting) {
        // true makes all five areas accept taps and false blocks them; the countdown calls it on
        // every tick.
        rl_player_betting_one.setClickable(isBetting);
        rl_player_betting_two.setClickable(isBetting);
        rl_player_betting_three.setClickable(isBetting);
        rl_player_betting_four.setClickable(isBetting);
        rl_player_betting_five.setClickable(isBetting);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_baccarat;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Loads the five sounds from raw resources found by name; the returned ids are stored in
        // the fields that play later uses.
        sp = new SoundPool.Builder().build();
        baijialefp = sp.load(this, getResources().getIdentifier("baijialefp", "raw", getPackageName()), 1);
        chipSound = sp.load(this, getResources().getIdentifier("chip", "raw", getPackageName()), 1);
        kaijiang = sp.load(this, getResources().getIdentifier("kaijiang", "raw", getPackageName()), 1);
        startbetting = sp.load(this, getResources().getIdentifier("bjl_start_bet", "raw", getPackageName()), 1);
        endbetting = sp.load(this, getResources().getIdentifier("bjl_end_bet", "raw", getPackageName()), 1);
        // Captured before any chip view is added, so recoverChip can tell layout children apart
        // from chips.
        removeViewNum = rl_player_betting_one.getChildCount();
        rl_player_betting_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each area passes the currently chosen chip and its fixed index 0 to 4, which
                // Inbet uses as the game position.
                Inbet(commonGameBettingView.betChip,0);
            }
        });
        rl_player_betting_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip,1);
            }
        });
        rl_player_betting_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip,2);
            }
        });
        rl_player_betting_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip,3);
            }
        });

        rl_player_betting_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inbet(commonGameBettingView.betChip,4);
            }
        });
        img_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the toggle and shows the icon for the new state: when sound was on, the
                // muted icon is set and isSound becomes false.
                if (isSound){
                    img_sound.setImageDrawable(getResources().getDrawable(R.mipmap.ic_unsound));
                }else{
                    img_sound.setImageDrawable(getResources().getDrawable(R.mipmap.ic_sound));
                }
                isSound = !isSound;
            }
        });
        // The card-back bitmap fills slots 1, 4 and 7 before any result is known.
        Bitmap mbitmap = AnimationUtil.mBitmap(this, R.mipmap.icon_puke_return);
        pokermBitmap = mbitmap;
        img_baijiale1.setImageBitmap(pokermBitmap);
        img_baijiale4.setImageBitmap(pokermBitmap);
        img_baijiale7.setImageBitmap(pokermBitmap);
        addcommonGameBettingView();
        // First room request; the reply arrives in httpCallback, which starts the countdown and
        // fills the labels.
        getLotteryResult();
    }

    // 下注
    private void Inbet(int betChip,int position){
        // Does nothing until the room with at least one method has loaded. It fills the shared
        // request with the chip, the baccarat lottery id and the method and bet ids of the game at
        // that position, and the reply arrives in httpBetCallback.
        if (mLotteryRoomModel.getData() != null && mLotteryRoomModel.getData().getMethods() != null && mLotteryRoomModel.getData().getMethods().size() != 0){
            lotteryRoomParme.setChip(betChip);
            lotteryRoomParme.setLotteryId(RoomConstant.BACCARAT);
            lotteryRoomParme.setMethodId(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(position).getMethodId());
            lotteryRoomParme.setBetIds(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(position).getId());
            mPresenter.bet(lotteryRoomParme);
        }
    }
    /**
     * Linear search over the first method's games, returning the index whose id equals the given
     * id. It returns -1 when nothing matches or there are no methods. Callers must have loaded the
     * room first, and id must be non-null.
     */
    private int getSeleteNum(String id){
        if (mLotteryRoomModel.getData().getMethods()!=null && mLotteryRoomModel.getData().getMethods().size() != 0){
            for (int i = 0;i<mLotteryRoomModel.getData().getMethods().get(0).getGames().size();i++){
                if (id.equals(mLotteryRoomModel.getData().getMethods().get(0).getGames().get(i).getId())){
                    return i;
                }
            }
            return -1;
        }else{
            return -1;
        }
    }

    // 开奖控制面板
    @OnClick({R.id.img_back, R.id.img_go_rules, R.id.ll_go_lottery_record, R.id.img_go_lottery_betting_record})
    public void onClick(View v) {

        // Bound through ButterKnife to the back button and the three dialog buttons.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_go_rules:
                showRuleDescriptionSheetDialog();
                break;
            case R.id.ll_go_lottery_record:
                showLotteryRecordSheetDialog();
                break;
            case R.id.img_go_lottery_betting_record:
                showLotteryBettingRecordSheetDialog();
                break;
            default:
                break;
        }
    }

    Runnable cleanRunable;

    // 系统开奖结果
    private void updataLotteryRecord(List<String> docs, String analyse) {
        // Two codes hide img_baijiale7. Index 0 goes to img_baijiale8, index 1 to img_baijiale9
        // and any later index to img_baijiale7, so with more than three codes the last one is
        // shown. Example: ["X", "Y"] fills slots 8 and 9 and hides slot 7.
        if (docs.size() == 2) {
            img_baijiale7.setVisibility(View.GONE);
        } else {
            img_baijiale7.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < docs.size(); i++) {
            if (i == 0){
                img_baijiale8.setImageResource(AnimationUtil.getPokerBitmapResource(docs.get(i)));
            }else if (i == 1){
                img_baijiale9.setImageResource(AnimationUtil.getPokerBitmapResource(docs.get(i)));
            }else{
                img_baijiale7.setImageResource(AnimationUtil.getPokerBitmapResource(docs.get(i)));
            }
        }
    }

    private void showRuleDescriptionSheetDialog() {
        // Opens the dialog only when none is showing; dismissing it clears the field so the next
        // tap opens a new one.
        if (gameRuleDialog == null) {
            gameRuleDialog = new GameRuleDialog(this, RoomConstant.BACCARAT);
            gameRuleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    gameRuleDialog = null;
                }
            });
            gameRuleDialog.show();
        }
    }

    private void showLotteryRecordSheetDialog() {
        if (baijialeLotteryRecordDialog == null) {
            baijialeLotteryRecordDialog = new BaijialeLotteryRecordDialog(this, RoomConstant.BACCARAT);
            baijialeLotteryRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    baijialeLotteryRecordDialog = null;
                }
            });
            baijialeLotteryRecordDialog.show();
        }
    }

    private void showLotteryBettingRecordSheetDialog() {
        if (baijieleLotteryBettingRecordDialog == null) {
            baijieleLotteryBettingRecordDialog = new BaijieleLotteryBettingRecordDialog(this,RoomConstant.BACCARAT);
            baijieleLotteryBettingRecordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    baijieleLotteryBettingRecordDialog = null;
                    // Hides the system navigation bar again once this dialog closes.
                    Util.hideBottomUIMenu(GameBaccaratActivity.this);//隐藏底部导航栏
                }
            });
            baijieleLotteryBettingRecordDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no tick or finish updates views after the activity is
        // destroyed.
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After a stop, the room is reloaded so the countdown restarts from the server's time,
        // any unfinished card dealing continues, and a pending hint is cleared.
        if (mLotteryRoomModel.getData() != null) {
            // The first request comes from initViewAndData, so this call runs only once a room has
            // already loaded.
            getLotteryResult();
        }
        if (runnable != null) {
            // If dealing had already finished, this single call finds both counts complete and
            // stops at once.
            handler.post(runnable);
        }
        if (cleanRunable != null) {
            handler.post(cleanRunable);
        }
    }

    @Override
    public void onStop() {
        // Removes both pending posts and cancels the countdown so nothing runs while the activity
        // is stopped; onStart restarts them.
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
    public void httpError(String msg) {

    }
    @Override
    public void httpRuleCallback(LotteryRuleModel data) {

    }
    private void getLotteryResult() {
        // Sets the room id on the shared request; the reply comes back in httpCallback.
        lotteryRoomParme.setId(RoomConstant.BACCARAT);
        mPresenter.getLottery(lotteryRoomParme);
    }
    @Override
    public void httpCallback(LotteryRoomModel data) {
        // Only code 0 replaces the room model; any other reply is ignored and the previous model
        // stays.
        if (data.getCode()==0){
            mLotteryRoomModel = data;
            issue = data.getData().getIssuevo().getIssue();
            // The timer's first tick comes later through its handler on the main thread, so
            // stopBetTime, set on the next line, is in place before any tick reads it.
            initCountDown(data.getData().getIssuevo().getCountdown());
            stopBetTime = data.getData().getBase().getBetBeginSec();
            // The last result's card codes, when present, are shown at once in the record slots.
            if (data.getData().getIssuevo().getCodeJust()!=null){
                result = Arrays.asList(data.getData().getIssuevo().getCodeJust().split(","));
                updataLotteryRecord(result, analyse);
            }
            // Each game fills the label pair at its index with its info text and "X" followed by
            // its odds; index 4 and any later index write into the fifth pair.
            if (data.getData().getMethods()!=null&&data.getData().getMethods().size()!=0){
                for (int i = 0;i<data.getData().getMethods().get(0).getGames().size();i++){
                    if (i==0){
                        tv_player_select_one.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo()); // 玩法选择
                        tv_player_odd_one.setText("X"+data.getData().getMethods().get(0).getGames().get(i).getOdds());// 玩法赔率
                    }else if(i==1){
                        tv_player_select_two.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo());
                        tv_player_odd_two.setText("X"+data.getData().getMethods().get(0).getGames().get(i).getOdds());
                    }else if(i==2){
                        tv_player_select_three.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo());
                        tv_player_odd_three.setText("X"+data.getData().getMethods().get(0).getGames().get(i).getOdds());
                    }else if(i==3){
                        tv_player_select_four.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo());
                        tv_player_odd_four.setText("X"+data.getData().getMethods().get(0).getGames().get(i).getOdds());
                    }else{
                        tv_player_select_five.setText(data.getData().getMethods().get(0).getGames().get(i).getInfo());
                        tv_player_odd_five.setText("X"+data.getData().getMethods().get(0).getGames().get(i).getOdds());
                    }
                }
            }
        }
    }

    @Override
    public void httpIssueCallback(LotteryIssueModel data) {

    }

    @Override
    public void httpRecordCallback(LotteryDetailBean data) {

    }


    @Override
    public void httpBetCallback(RoomBalanceModel data) {
        // On success it toasts, saves the new balance, then updates the label and this player's
        // total. Otherwise the server message is toasted and nothing else changes.
        if (data.getCode()==0){
            ToastUtils.show("下注成功");

            Person person = PersonDaoImpl.getInstances().query();
            person.setTotal_account(data.getData().getMoney());
            PersonDaoImpl.getInstances().updata(person);
            commonGameBettingView.tv_amount.setText(CommonUtil.double2Str(Double.valueOf(data.getData().getMoney())));

            // The reply's bet id selects the area. Its amount box is shown and the chip is added
            // to the running total. Example: after a 10 bet, a 50 chip on area 1 makes smallRight
            // 60 and shows "60".
            chip = data.getData().getChip();
            int seleteNum  = getSeleteNum(data.getData().getBetId()); // 判断是哪个位置
            if (seleteNum != -1){
                if (seleteNum == 0){
                    rl_betting_amount_player_one.setVisibility(View.VISIBLE);
                    tv_betting_amount_big.setText((bigRight+=data.getData().getChip())+"");
                    AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_one, 10, chip, sp, chipSound, isSound,isPlay);
                }else if(seleteNum == 1){
                    rl_betting_amount_player_two.setVisibility(View.VISIBLE);
                    tv_betting_amount_small.setText((smallRight+=data.getData().getChip())+"");
                    AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_two, 10, chip, sp, chipSound, isSound,isPlay);
                }else if(seleteNum == 2){
                    rl_betting_amount_player_three.setVisibility(View.VISIBLE);
                    tv_betting_amount_odd.setText((oddRight+=data.getData().getChip())+"");
                    AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_three, 10, chip, sp, chipSound, isSound,isPlay);
                }else if(seleteNum == 3){
                    rl_betting_amount_player_four.setVisibility(View.VISIBLE);
                    tv_betting_amount_even.setText((evenRight+=data.getData().getChip())+"");
                    AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_four, 10, chip, sp, chipSound, isSound,isPlay);
                }else{
                    rl_betting_amount_player_five.setVisibility(View.VISIBLE);
                    tv_betting_amount_tie.setText((tieRight+=data.getData().getChip())+"");
                    AnimationUtil.getInstances().chipAnimation(GameBaccaratActivity.this, rl_player_betting_five, 10, chip, sp, chipSound, isSound,isPlay);
                }
            }
        }else{
            ToastUtils.show(data.getMsg());
        }
    }

    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel data) {

    }

    @Override
    public void httpIssueError(String msg) {

    }
    @Override
    protected void onPause() {
        // Pausing mutes sounds without changing the user's toggle; onResume allows them again.
        isPlay = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        isPlay = true;
        super.onResume();
    }
}
