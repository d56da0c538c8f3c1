/*
 * Runs a 15-card flip lottery screen in which one user at a time holds the turn and picks cards
 * while everyone else watches through instant-messaging group events. Presenter callbacks and
 * EventBus messages (types 200–205) write shared fields such as isPlayer, isHaveWheel,
 * randomNumber, scoreNum1–scoreNum5 and the counter_* pool amounts, and these fields decide
 * visibility, countdowns and flips. A player's turn goes snatch → wheelCardGameStart →
 * countdown15, which picks a card; confirming or timing out calls openCard → getWheelClick →
 * httpCallbackClickLotteryBean → setclickCard → flipCard → showCardView → scoring. A third card of
 * one type or a positive prize runs the win sequence, and globalReset follows 15 seconds later.
 * Pool counters grow on a Timer thread every 500 ms and are drawn on the UI thread.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.fanwe.library.view.CircleImageView;
import com.hjq.toast.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.LiveViewerIM;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.model.CustomWheelCard;
import com.quanelin.im.model.CustomWheelCardLookerAndPool;
import com.quanelin.im.model.CustomWheelData;
import com.quanelin.myframe.CardModel;
import com.quanelin.myframe.DataSource;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.WheelInfoParme;
import com.quanelin.myframe.bean.parme.WheelListParme;
import com.quanelin.myframe.bean.parme.WheelPoolClickParme;
import com.quanelin.myframe.bean.wheel.LotteryBean;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.bean.wheel.WheelListBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;
import com.quanelin.myframe.ui.activity.lottery.util.CenterLayoutManager;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.ui.activity.lottery.util.RecordAdapter;
import com.quanelin.myframe.ui.adapter.game.djlottery.ItemAdapter;
import com.quanelin.myframe.ui.adapter.game.djlottery.WatchersDataAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.WheelPoolInfoContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.WheelPoolPresenter;
import com.quanelin.myframe.utils.BackgroundMusic;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.LogUtil;
import com.quanelin.myframe.utils.SDFormatUtil;
import com.quanelin.myframe.view.MyRecycler;
import com.quanelin.myframe.view.SmoothScrollLayoutManager;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the click listener for both the card adapter and the side
 * player-list adapter, so all of their callbacks land on the shared fields below.
 */
public class DreamLotteryActivity extends BaseMvpActivity<WheelPoolPresenter> implements WheelPoolInfoContract.View, ItemAdapter.ItemClickListener, PlayerListAdapter.PlayerLisItemClickListener {
    @BindView(R.id.exit)
    ImageView exitBtn;
    @BindView(R.id.comfirm_choose)
    RelativeLayout comfirm_choose;
    @BindView(R.id.card_venue)
    MyRecycler recyclerView;
    @BindView(R.id.selected_char)
    RelativeLayout selected_char;
    @BindView(R.id.goPlayGame)
    View goPlay;
    @BindView(R.id.hot_pick)
    ImageView hot_pick;
    @BindView(R.id.top_nav)
    LinearLayout top_nav;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tab_top_bg)
    LinearLayout tab_top_bg;
    @BindView(R.id.countdown)
    TextView timerCount;
    @BindView(R.id.seconds_timer)
    TextView seconds_timer;
    @BindView(R.id.jackpot)
    SVGAImageView jackpot;
    @BindView(R.id.jackpot_coin)
    SVGAImageView jackpot_coin;
    @BindView(R.id.lotteryMoney)
    CustomTextViewOutline lotteryMoney;
    @BindView(R.id.lotteryMoneySign)
    CustomTextViewOutline lotteryMoneySign;
    @BindView(R.id.user_error)
    CircleImageView user_error;
    @BindView(R.id.tv_lottery_result)
    TextView tv_lottery_result;
    @BindView(R.id.select1)
    RelativeLayout select1;
    @BindView(R.id.playLayout)
    LinearLayout playLinear;
    @BindView(R.id.watcherScoreBoard)
    DreamScoringBoard watcherScoreBoard;
    @BindView(R.id.top_nav_user)
    RelativeLayout top_nav_user;
    @BindView(R.id.watching)
    TextView watch;
    @BindView(R.id.about)
    ImageView aboutBtn;
    @BindView(R.id.userImgOne)
    ImageView userImgOne;
    @BindView(R.id.userImgTwo)
    ImageView userImgTwo;
    @BindView(R.id.userImgThree)
    ImageView userImgThree;
    @BindView(R.id.livePlayersView)
    ConstraintLayout livePlayersView;
    @BindView(R.id.watcherLotteryWin)
    CustomTextViewOutline watcherLotteryWin;
    @BindView(R.id.watchersRecycler)
    RecyclerView watchersRecycler;
    @BindView(R.id.watchersDataView)
    ConstraintLayout watchersDataView;
    @BindView(R.id.watcher_jackpot)
    SVGAImageView watcher_jackpot;
    @BindView(R.id.watcher_jackpot_coin)
    SVGAImageView watcher_jackpot_coin;
    @BindView(R.id.notification)
    ImageView gameListButton;
    @BindView(R.id.welcome_animation)
    SVGAImageView welcome_animation;
    @BindView(R.id.timeUnknownLayout)
    SVGAImageView timeUnknownLayout;
    @BindView(R.id.timer15sec)
    SVGAImageView timer15sec;
    @BindView(R.id.marquee)
    LinearLayout marquee;
    @BindView(R.id.playerRecyclerview)
    RecyclerView playerRecyclerview;
    @BindView(R.id.collapseBtn)
    ImageView collapseBtn;
    @BindView(R.id.playerLinear)
    LinearLayout playerLinear;
    @BindView(R.id.account_name)
    TextView account_name;
    @BindView(com.allen.library.R.id.layout)
    androidx.constraintlayout.widget.ConstraintLayout layout;
    @BindView(R.id.recyclerDisabler)
    View recyclerDisabler;
    /**
     * Tick interval in milliseconds for the welcome, delay and main countdown timers;
     * delay5seconds uses a literal 1000 instead.
     */
    private final int delay = 1000;

    /**
     * card_turn, major and coin_drop hold the SoundPool sample ids returned by load in
     * initViewAndData, and sp.play takes them later.
     */
    private int card_turn;
    private int major;
    /**
     * Each *_status field is set to 1 by scoring when a card of that tier completes a win.
     */
    public int major_status = 0;
    public int grand_status = 0;
    public int greater_status = 0;
    public int minor_status = 0;
    private int coin_drop;
    public int superior_status = 0;
    private SVGAParser parser;

    /**
     * Revealed-card counts for draw types "1" to "5" (superior, greater, grand, major, minor);
     * setclickCard ends the game when any count is already 3, and globalReset sets them back to 0.
     */
    int scoreNum1 = 0;
    int scoreNum2 = 0;
    int scoreNum3 = 0;
    int scoreNum4 = 0;
    int scoreNum5 = 0;

    private SnapHelper snapHelper;
    List<DataSource> list = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private CountDownTimer countDownTimer;

    /**
     * Gates resetTimer; only a true value makes it cancel countDownTimer.
     */
    boolean timerChecker = false;
    /**
     * Set false when a 15-second round starts or the board resets, and set true by the end
     * listener of the first flip that finishes afterwards.
     */
    boolean isCount15Finished = false;

    /**
     * Adapter position of the selected card, 0–14 for the default list; randomNumber(),
     * onItemClick and message type 201 write it, and the code treats -1 as no selection.
     */
    int randomNumber = 0;
    /**
     * Countdown lengths in milliseconds: 15 s for a first pick, 30 s after a tier animation, 5 s
     * for the welcome and delay overlays.
     */
    int countTime15 = 15000;
    int countTime30 = 30000;
    int countTime5 = 5000;
    private SoundPool sp;
    private CountDownTimer timerDelay;
    private ValueAnimator valueAnimator;

    /**
     * Positions not yet flipped this round; recheckCard removes a flipped one, randomNumber()
     * draws from it, isOpenCardList walks it, and globalReset refills it with 0–14.
     */
    ArrayList<Integer> integerList = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14));

    /**
     * True while a countdown is ticking; resetDelayTimer cancels countDownTimer only while this is
     * set.
     */
    boolean delayTimerChecker = false;

    private ItemAdapter itemAdapter;

    SmoothScrollLayoutManager smoothScroller;
    private CountDownTimer delay5seconds;
    private CountDownTimer welcome5seconds;

    /**
     * Starts at 1 and counts failed group joins; see RoomJoinGroup for when it starts showing a
     * toast.
     */
    int ImconnetedCount = 1;

    List<CardModel> cardDatalist = new ArrayList<>();
    CardModel cardModels = new CardModel();

    /**
     * True after the side player list has been shrunk by the collapse button; expandWatchers
     * checks it before widening the list.
     */
    Boolean isCollapsed = false;
    /**
     * Set by openCard when the snatch button is gone; setclickCard flips the card at once only
     * when this is true or the user is a watcher.
     */
    Boolean isImmediateClick = false;
    BackgroundMusic backgroundMusic;

    /**
     * Displayed pool amounts, read by setTextWheelAccount; pool info responses, type 203 messages
     * and the 500 ms timer task all write them.
     */
    private float counter_major_increment = 0;
    private float counter_grand_increment = 0;
    private float counter_greater_increment = 0;
    private float counter_minor_increment = 0;
    private float counter_superior_increment = 0;
    private WheelListBean wheelListBean = new WheelListBean();
    WheelPoolInfoBean wheelPoolInfoBean = new WheelPoolInfoBean();
    private WheelInfoParme wheelInfoParme = new WheelInfoParme();
    private WheelListParme wheelListParme = new WheelListParme();
    private WheelPoolClickParme wheelPoolClickParme = new WheelPoolClickParme();
    LotteryBean lotteryBean = new LotteryBean();

    /**
     * Group id joined on start and left in onDestroy; incoming messages from any other
     * conversation id are ignored.
     */
    String wheel_pool_group_id;

    private LiveViewerIM mViewerIM;
    /**
     * Index of the last tapped entry in the side player list, or -1 before any tap; a second tap
     * on the same index closes the detail view.
     */
    int playerPos = -1;

    private PlayerListAdapter playerListAdapter;
    ImageView playerEmptyImageView;
    RecyclerView playerRecyclerView;
    private LinearLayoutManager playerListLayoutManager;
    private WatchersDataAdapter watchersDataAdapter;
    private LinearLayoutManager watchersLayoutManager;
    private RecordAdapter recordAdapter;
    /**
     * Role flags: isHaveWheel means some user holds the turn, isMyselfHaveWhell that this user
     * owns it without a wheel in progress, isMyselfAndHaveCard that this user already holds a
     * running wheel when the screen opens, isPlayer that this user may pick cards now.
     */
    boolean isHaveWheel = false;
    boolean isMyselfHaveWhell = false;
    boolean isMyselfAndHaveCard = false;
    boolean isPlayer = false;
    boolean isEndOfWelcomeSVGA = false;
    boolean enableRecycler = false;
    boolean endOfGame = false;
    /**
     * Throttles the confirm button so taps within 1000 ms of an accepted one are dropped with a
     * toast.
     */
    private FDurationBlocker blocker = new FDurationBlocker();
    /**
     * Stays non-null once the pool tick task is scheduled, which keeps addWheelAccount from
     * scheduling a second one.
     */
    TimerTask wheelAMountTask = null;
    Timer wheelAMountTimer = new Timer();
    TimerTask waittingTask = null;
    Timer waittingTimer = new Timer();

    @Override
    protected int getLayout() {
        return R.layout.lottery_game_layout;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndData() {
        // Background music loops from the asset name, and the three SoundPool samples are loaded
        // once here and released in onDestroy.
        backgroundMusic = new BackgroundMusic(DreamLotteryActivity.this);
        backgroundMusic.playBackgroundMusic("main_bgm.mp3", true);
        sp = new SoundPool.Builder().build();
        card_turn = sp.load(DreamLotteryActivity.this, R.raw.card_turn, 1);
        major = sp.load(DreamLotteryActivity.this, R.raw.major, 1);
        coin_drop = sp.load(DreamLotteryActivity.this, R.raw.coin_drop, 1);

        // The pool group id comes from the app-wide init model, so that model must be loaded
        // before this activity starts.
        wheel_pool_group_id = MyApplication.initActModel.getData().getLive_config().getWheel_pool_group_id();
        RoomJoinGroup(wheel_pool_group_id);

        // linearLayoutManager is kept in a field because showCardView asks it for the view at
        // randomNumber.
        linearLayoutManager = new CenterLayoutManager(DreamLotteryActivity.this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        smoothScroller = new SmoothScrollLayoutManager(this);
        cardDatalist = new DataSource().getList();
        itemAdapter = new ItemAdapter(R.layout.list_item, this, cardDatalist, this);

        recyclerView.setAdapter(itemAdapter);
        // The snap helper settles a fling on the nearest card, and it is also set as the fling
        // listener so flings go through it.
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setOnFlingListener(snapHelper);
        tab_top_bg.setVisibility(View.INVISIBLE);

        // Starts the 5-second welcome sequence; the presenter requests below usually return during
        // it and set the role flags that its onFinish reads.
        startDelayGame();
        aboutBtn.setOnClickListener(v -> instruction());
        gameListButton.setOnClickListener(v -> gameHistory());
        comfirm_choose.setOnClickListener(v -> {
            if (blocker.blockDuration(1000)) {
                ToastUtils.show("别点击太快!!!");
                return;
            }
            // Only the user holding the turn may open a card; for watchers the tap does nothing.
            if(isPlayer){
                openCard();
            }
        });
        // Pool info decides isHaveWheel and isPlayer, and the member list fills the side list;
        // both answers arrive on the view callbacks further down.
        mPresenter.getWheelInfoParme(wheelInfoParme);
        mPresenter.getWheelMemberList();
        exitBtn.setOnClickListener(v -> exit());
        // Asks the server for the turn; httpCallbackSnatchBean either starts the round or shows
        // the server's message.
        select1.setOnClickListener(v -> mPresenter.snatch());
        collapseBtn.setOnClickListener(v -> {
            if (!isCollapsed) {
                // Animates the list width from its current value down to a quarter of
                // playerLinear's height, e.g. 800 px high gives 200 px, and hides the collapse
                // button when that final value is reached.
                ValueAnimator a = ValueAnimator.ofInt(playerRecyclerview.getWidth(), playerLinear.getHeight() / 4);
                a.addUpdateListener(valueAnimator -> {
                    int value = (int) valueAnimator.getAnimatedValue();
                    if (value == playerLinear.getHeight() / 4) {
                        collapseBtn.setVisibility(View.INVISIBLE);
                    }
                    ViewGroup.LayoutParams params = playerRecyclerview.getLayoutParams();
                    params.width = value;
                    playerRecyclerview.setLayoutParams(params);
                });
                a.setDuration(500);
                a.start();
                isCollapsed = true;
            }
        });
        // A touch-down anywhere on the player list widens it again and consumes the event; every
        // other action is passed on.
        playerRecyclerview.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    expandWatchers();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    return false;
            }
            return false;
        });
    }

    /**
     * Widens the collapsed player list from a quarter to half of playerLinear's height, e.g. 200
     * to 400 px for an 800 px layout, showing the collapse button again at the last frame; it does
     * nothing unless isCollapsed is set.
     */
    private void expandWatchers() {
        if (isCollapsed) {
            ValueAnimator a = ValueAnimator.ofInt(playerLinear.getHeight() / 4, playerLinear.getHeight() / 2);
            a.addUpdateListener(valueAnimator -> {
                int value = (int) valueAnimator.getAnimatedValue();
                if (value == playerLinear.getHeight() / 2) {
                    collapseBtn.setVisibility(View.VISIBLE);
                }
                ViewGroup.LayoutParams params = playerRecyclerview.getLayoutParams();
                params.width = value;
                playerRecyclerview.setLayoutParams(params);
            });
            a.setDuration(500);
            a.start();
            isCollapsed = false;
        }
    }

    /**
     * Opens the record dialog: the adapter is made once with whatever list was loaded last, then
     * getRecord asks for fresh data, which httpCallbackWheelListBean puts into this dialog's
     * views.
     */
    private void gameHistory() {
        Dialog dialog = new Dialog(this, R.style.tDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the dialog at full brightness.
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        dialog.setContentView(R.layout.home_dialog_notif);
        // These dialog views are kept in fields so the record callback can switch between the list
        // and the empty image; each opening replaces them.
        playerEmptyImageView = dialog.findViewById(R.id.playerEmpty);
        playerRecyclerView = dialog.findViewById(R.id.list_of_players);
        playerRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(R.layout.list_player_layout, wheelListBean.getData());
        }
        playerRecyclerView.setAdapter(recordAdapter);
        dialog.findViewById(R.id.closeDialogNotif).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        getRecord();
    }

    private void getRecord() {
        mPresenter.getWheelListParme(wheelListParme);
    }

    /**
     * Static record dialog used for watchers after a failed snatch; it has no list to fill.
     */
    private void gameHistoryViewer() {
        Dialog dialog = new Dialog(this, R.style.tDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        dialog.setContentView(R.layout.home_dialog_notif_viewer);
        dialog.findViewById(R.id.closeDialogNotif).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows the rules dialog with a close button.
     */
    private void instruction() {
        Dialog dialog = new Dialog(this, R.style.tDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        dialog.setContentView(R.layout.home_dialog);
        dialog.findViewById(R.id.closeDialog).setOnClickListener(v -> {
            dialog.dismiss();
        });
        TextView rule_content = dialog.findViewById(R.id.rule_content);
        // Lets long rule text scroll inside the TextView instead of being cut off.
        rule_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The rule text is rendered as HTML from the pool info once it has been loaded.
        if (wheelPoolInfoBean.getData() != null) {
            rule_content.setText(Html.fromHtml(wheelPoolInfoBean.getData().getDesc()));
        }
        dialog.show();
    }

    /**
     * Switches from waiting to picking: shows confirm, hides the waiting animation and snatch
     * button, makes cards clickable only for the player, unlocks the card list and starts the
     * 15-second countdown.
     */
    private void wheelCardGameStart() {
        if (comfirm_choose != null) {
            comfirm_choose.setVisibility(View.VISIBLE);
        }
        if (timeUnknownLayout != null) {
            timeUnknownLayout.setVisibility(View.INVISIBLE);
        }
        if (select1 != null) {
            select1.setVisibility(View.GONE);
        }
        if (recyclerView != null && isPlayer) {
            recyclerView.setClickable(true);
        }
        if (playLinear != null && isPlayer) {
            playLinear.setClickable(true);
        }
        if (isPlayer) {
            comfirm_choose.setClickable(true);
        }
        enableRecycler = true;
        setDisablerRecycler();
        countdown15();
    }

    /**
     * Joins the IM group for this pool; errors only raise the counter, and because it starts at 1,
     * the 21st failure and every later one shows a toast asking the user to leave and re-enter.
     */
    public void RoomJoinGroup(String groupId) {
        getViewerIM().joinGroup(groupId, new V2TIMCallback() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.i("发送加入消息===", "加入房间失败");
                if (ImconnetedCount <= 20) {
                    ImconnetedCount++;
                } else {
                    ToastUtils.show("加入聊天组失败,请退出直播间重新进入");
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.i("发送加入消息===", "我真的发送了加入房间消息");
            }
        });
    }

    /**
     * Creates the IM helper lazily so joinGroup and quitGroup share one instance.
     */
    public LiveViewerIM getViewerIM() {
        if (mViewerIM == null) {
            mViewerIM = new LiveViewerIM();
        }
        return mViewerIM;
    }

    /**
     * Applies a type 203 message: looker count, avatars and the five pool amounts in the order
     * superior, greater, grand, major, minor, so the pool list needs at least five entries.
     */
    private void setValueCardLookAPool(CustomWheelCardLookerAndPool msg) {
        int num = msg.getData().getLookerNum();
        Log.d("EventBust", msg.getData().getWheelPoolRspList().get(0).getNowMoney() + "");
        if (EmptyUtil.isNotEmpty(msg.getData().getLookerList())) {
            GlideUtils.loadImage(this, msg.getData().getLookerList().get(0).getHeadImage(), userImgOne, 0, null);
            // The second avatar loads only when the list has exactly two lookers and the third
            // only when it has exactly three.
            if (msg.getData().getLookerList().size() == 2) {
                GlideUtils.loadImage(this, msg.getData().getLookerList().get(1).getHeadImage(), userImgTwo, 0, null);
            }
            if (msg.getData().getLookerList().size() == 3) {
                GlideUtils.loadImage(this, msg.getData().getLookerList().get(2).getHeadImage(), userImgThree, 0, null);
            }
        }
        watch.setText(num + getString(R.string.watcherStr));
        counter_superior_increment = msg.getData().getWheelPoolRspList().get(0).getNowMoney();
        counter_greater_increment = msg.getData().getWheelPoolRspList().get(1).getNowMoney();
        counter_grand_increment = msg.getData().getWheelPoolRspList().get(2).getNowMoney();
        counter_major_increment = msg.getData().getWheelPoolRspList().get(3).getNowMoney();
        counter_minor_increment = msg.getData().getWheelPoolRspList().get(4).getNowMoney();
    }

    /**
     * Reveals the main game UI once the welcome ends; if someone already holds the turn the
     * confirm button replaces the snatch button, and after a game has ended the play area stays
     * hidden.
     */
    private void startGEnabler() {
        if (welcome_animation != null) {
            welcome_animation.setVisibility(View.INVISIBLE);
        }
        if (tab_top_bg != null) {
            tab_top_bg.setVisibility(View.VISIBLE);
        }
        if (aboutBtn != null) {
            aboutBtn.setVisibility(View.VISIBLE);
        }
        if (gameListButton != null) {
            gameListButton.setVisibility(View.VISIBLE);
        }
        if (loading != null) {
            loading.setVisibility(View.INVISIBLE);
        }
        if (playLinear != null) {
            playLinear.setVisibility(View.VISIBLE);
        }
        if (comfirm_choose != null) {
            comfirm_choose.setVisibility(View.GONE);
        }
        if (hot_pick != null) {
            hot_pick.setVisibility(View.VISIBLE);
        }
        if (playerLinear != null) {
            playerLinear.setVisibility(View.VISIBLE);
        }
        if (top_nav != null) {
            top_nav.setVisibility(View.VISIBLE);
        }
        if (top_nav_user != null) {
            top_nav_user.setVisibility(View.VISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (timeUnknownLayout != null) {
            timeUnknownLayout.setVisibility(View.VISIBLE);
        }
        if (select1 != null) {
            select1.setVisibility(View.VISIBLE);
        }
        // These checks run after the default visibility is set above, so they override it.
        if (isHaveWheel) {
            if (select1 != null) {
                select1.setVisibility(View.GONE);
            }
            if (comfirm_choose != null) {
                comfirm_choose.setVisibility(View.VISIBLE);
            }
        }
        if (endOfGame) {
            if (playLinear != null) {
                playLinear.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void httpCallbackClickLotteryBean(LotteryBean model) {
        Log.d("ClickLotteryBean", model.getCode() + "");
        // Code 0 means the server accepted the click; the result is kept in lotteryBean, which
        // showCardView reads when the flip ends.
        if (model.getCode() == 0) {
            // The card model is taken from the current selection, so randomNumber must not change
            // between the click request and this reply.
            CardModel cardModel = cardDatalist.get(randomNumber);
            String cardType = model.getData().getCard();
            lotteryBean = model;
            setclickCard(cardType, cardModel);
        } else {
            ToastUtils.show(model.getMsg());
        }
    }

    @Override
    public void httpErrorLotteryBean(String message) {
    }

    @Override
    public void httpCallbackWheelListBean(WheelListBean model) {
        // Stores the record list; the dialog views are touched only if gameHistory has already
        // created recordAdapter and the fields it uses.
        if (model.getCode() == 0) {
            wheelListBean = model;
            if (recordAdapter != null) {
                if (model.getData().isEmpty()) {
                    playerRecyclerView.setVisibility(View.INVISIBLE);
                    playerEmptyImageView.setVisibility(View.VISIBLE);
                } else {
                    recordAdapter.setNewData(model.getData());
                    playerEmptyImageView.setVisibility(View.INVISIBLE);
                    playerRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void httpErrorWheelListBean(String message) {
    }

    @Override
    public void httpCallbackWheelPoolInfoBean(WheelPoolInfoBean model) {
        // Stores pool info, restarts the counter display and works out roles by comparing the
        // server's current user with the locally stored user id.
        if (model != null && model.getCode() == 0) {
            Log.d("deadpool", model.getCode() + "");
            wheelPoolInfoBean = model;
            updatePrizeCounter(model);
            List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> allData = model.getData().getPositionDrawTypeSort();
            isHaveWheel = model.getData().isHaveWheel();
            String currentUser = model.getData().getCurrentUser();
            String id = PersonDaoImpl.getInstances().query().getId();
            // When a turn is in progress, this user is the player only if the ids match, and the
            // cards that are already open are shown via isOpenCardList.
            if (isHaveWheel) {
                if (currentUser.equals(id)) {
                    isPlayer = true;
                    isMyselfAndHaveCard = true;
                } else {
                    isPlayer = false;
                    isMyselfAndHaveCard = false;
                }
                isOpenCardList(allData);
            } else if (currentUser.equals(id)) {
                isMyselfHaveWhell = true;
            }
        }
    }

    @Override
    public void httpExitGameError(String message) {
    }

    @Override
    public void httpErrorMemberListBean(String message) {
    }

    @Override
    public void httpCallbackExitGameBean(BaseModel model) {
        // Finishing here is the only exit path after exitGame succeeds; the failure callback above
        // does nothing.
        finish();
    }

    @Override
    public void httpErrorWheelPoolInfoBean(String message) {
    }

    @Override
    public void httpSnatchError(String message) {
    }

    @Override
    public void httpCallbackSnatchBean(BaseModel model) {
        // A successful snatch makes this user the player, locks the side list, starts the round
        // and stops the waiting animation timer; that timer must already exist, which holds once
        // readyPlayer has run to its end.
        if (model.getCode() == 0) {
            isPlayer = true;
            if (playerListAdapter != null) {
                playerListAdapter.setClickable(false);
            }
            wheelCardGameStart();
            delay5seconds.cancel();
        } else {
            // On refusal, roles are cleared, cards locked, and the record button is switched to
            // the viewer dialog.
            isPlayer = false;
            isMyselfHaveWhell = false;
            ToastUtils.show(model.getMsg());
            recyclerView.setClickable(false);
            aboutBtn.setOnClickListener(v -> instruction());
            gameListButton.setOnClickListener(v -> gameHistoryViewer());
        }
    }

    /**
     * Copies the five current amounts from pool info, index 0 superior through 4 minor, then makes
     * sure the 500 ms tick task is running.
     */
    private void updatePrizeCounter(WheelPoolInfoBean model) {
        List<WheelPoolInfoBean.WheelPoolInfoBeanDATADTO.WheelPoolRspListDATADTO> poolList = model.getData().getWheelPoolRspList();
        counter_superior_increment = poolList.get(0).getNowMoney();
        counter_greater_increment = poolList.get(1).getNowMoney();
        counter_grand_increment = poolList.get(2).getNowMoney();
        counter_major_increment = poolList.get(3).getNowMoney();
        counter_minor_increment = poolList.get(4).getNowMoney();
        addWheelAccount();
    }

    /**
     * Schedules the pool tick task once; the limits are read only here, at first scheduling, and
     * later pool responses change just the current amounts and the per-second money.
     */
    private void addWheelAccount() {
        TimerTask task;
        if (wheelAMountTask == null && wheelPoolInfoBean.getData() != null) {
            wheelAMountTask = null;
            float superiorLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(0).getLimitMoney();
            float greaterLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(1).getLimitMoney();
            float grandLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(2).getLimitMoney();
            float majorLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(3).getLimitMoney();
            float minorLimintMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(4).getLimitMoney();
            // Runs on the Timer thread every 500 ms and adds half of each pool's per-second money
            // while that pool is below its limit, so each second adds the full amount; e.g. amount
            // 100, secMoney 10, limit 108 gives 105, 110, then stops, overshooting by up to one
            // step.
            task = new TimerTask() {
                @Override
                public void run() {
                    if (EmptyUtil.isNotEmpty(wheelPoolInfoBean.getData().getWheelPoolRspList())) {
                        if (counter_superior_increment < superiorLimintMoney) {
                            float incrueMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(0).getSecMoney();
                            counter_superior_increment = counter_superior_increment + (incrueMoney / 2);
                        }
                        if (counter_greater_increment < greaterLimintMoney) {
                            float incrueMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(1).getSecMoney();
                            counter_greater_increment = counter_greater_increment + (incrueMoney / 2);
                        }
                        if (counter_grand_increment < grandLimintMoney) {
                            float incrueMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(2).getSecMoney();
                            counter_grand_increment = counter_grand_increment + (incrueMoney / 2);
                        }
                        if (counter_major_increment < majorLimintMoney) {
                            float incrueMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(3).getSecMoney();
                            counter_major_increment = counter_major_increment + (incrueMoney / 2);
                        }
                        if (counter_minor_increment < minorLimintMoney) {
                            float incrueMoney = wheelPoolInfoBean.getData().getWheelPoolRspList().get(4).getSecMoney();
                            counter_minor_increment = counter_minor_increment + (incrueMoney / 2);
                        }
                    }
                    // The TextViews may only be changed on the UI thread, so the new amounts are
                    // posted there after each tick.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setTextWheelAccount();
                        }
                    });
                }
            };
            wheelAMountTask = task;
            wheelAMountTimer.schedule(task, 0l, 500);
        }
    }

    /**
     * Writes the five counters to the scoreboard through SDFormatUtil.formatNumber; it is skipped
     * if the scoreboard view is gone.
     */
    private void setTextWheelAccount() {
        if (watcherScoreBoard != null) {
            watcherScoreBoard.counterSuperior.setText(SDFormatUtil.formatNumber(counter_superior_increment));
            watcherScoreBoard.counterGreater.setText(SDFormatUtil.formatNumber(counter_greater_increment));
            watcherScoreBoard.counterGrand.setText(SDFormatUtil.formatNumber(counter_grand_increment));
            watcherScoreBoard.counterMajor.setText(SDFormatUtil.formatNumber(counter_major_increment));
            watcherScoreBoard.counterMinor.setText(SDFormatUtil.formatNumber(counter_minor_increment));
        }
    }

    /**
     * Returns the board to a fresh round: refills the pick pool, closes cards, reloads card
     * models, hides all result views, shows the snatch button and clears flags and scores; it
     * exits early while the activity is finishing.
     */
    private void globalReset() {
        if (isFinishing()) {
            return;
        }
        List<Integer> options = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
        integerList = new ArrayList<>(options);
        for (int i = 0; i < integerList.size() - 1; i++) {
            itemAdapter.setClose(i);
        }

        timeUnknownLayout.setVisibility(View.INVISIBLE);
        timer15sec.setVisibility(View.INVISIBLE);
        timerCount.setVisibility(View.INVISIBLE);
        seconds_timer.setVisibility(View.INVISIBLE);
        // A fresh card list replaces the models, so the face images set by setclickCard in the
        // previous round are dropped.
        cardDatalist = new DataSource().getList();
        itemAdapter.setNewData(cardDatalist);
        jackpot.setVisibility(View.INVISIBLE);
        lotteryMoney.setVisibility(View.INVISIBLE);
        lotteryMoneySign.setVisibility(View.INVISIBLE);
        jackpot_coin.setVisibility(View.INVISIBLE);
        marquee.setVisibility(View.INVISIBLE);
        selected_char.setVisibility(View.GONE);
        select1.setVisibility(View.VISIBLE);
        comfirm_choose.setVisibility(View.GONE);
        recyclerView.setClickable(false);

        timerChecker = false;
        isCount15Finished = false;
        endOfGame = false;
        enableRecycler = false;

        scoreNum1 = 0;
        scoreNum2 = 0;
        scoreNum3 = 0;
        scoreNum4 = 0;
        scoreNum5 = 0;

        watcherScoreBoard.resetScore();
        tab_top_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpCallbackMemberListBean(LotteryMemberBean model) {
        // The first successful member list builds the vertical layout manager and adapter; later
        // lists only replace the adapter's data.
        if (model.getCode() == 0) {
            if (playerListAdapter != null) {
                playerListAdapter.setNewData(model.getData());
            } else {
                playerListLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                playerRecyclerview.setLayoutManager(playerListLayoutManager);
                if (playerListAdapter == null) {
                    playerListAdapter = new PlayerListAdapter(this, R.layout.game_player_side_list, model.getData(), this);
                    playerRecyclerview.setAdapter(playerListAdapter);
                } else {
                    playerListAdapter.setNewData(model.getData());
                    playerListAdapter.setShowLive0(false);
                }
                playerListAdapter.setShowLive0(true);
            }
        }
    }

    /**
     * Plays a tier animation into jackpot, but only after the welcome has finished; when loading
     * completes and the game has not ended, createTimer starts a 5-second overlay followed by a
     * 30-second countdown.
     */
    private void winAnimator(String path) {
        if (!isEndOfWelcomeSVGA) {
            return;
        }
        parser = new SVGAParser(getApplicationContext());
        parser.decodeFromAssets(path, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                jackpot.setImageDrawable(drawable);
                jackpot.startAnimation();
                if (!endOfGame) {
                    createTimer(countTime30);
                }
            }


            @Override
            public void onError() {

            }
        });
    }

    /**
     * Shared win display: coin sound and animation, the player's own name and avatar when this
     * user is the player, then lotteryOpenRefresh clears roles for the next round.
     */
    private void commonWin(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> allData) {
        jackpot_coin.setVisibility(View.VISIBLE);
        timer15sec.setVisibility(View.INVISIBLE);
        seconds_timer.setVisibility(View.INVISIBLE);
        sp.play(coin_drop, 1, 1, 0, 0, 1);
        if(isPlayer){
            String nickname = PersonDaoImpl.getInstances().query().getNick_name();
            String headImg= PersonDaoImpl.getInstances().query().getHead_img();
            GlideUtils.loadCircleImage(getApplicationContext(),headImg,user_error);
            account_name.setText(nickname);
            tv_lottery_result.setText("已中奖");

        }
        parser = new SVGAParser(getApplicationContext());
        parser.decodeFromAssets("coins.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                jackpot_coin.setImageDrawable(drawable);
                jackpot_coin.startAnimation();
            }


            @Override
            public void onError() {

            }
        });
        lotteryOpenRefresh(allData);
    }

    /**
     * Starts a 15-second picking round: shows the countdown, lets the player get a random
     * preselected card, and replaces any countdown still running.
     */
    private void countdown15() {
        if (seconds_timer != null) {
            seconds_timer.setVisibility(View.VISIBLE);
        }
        if (timer15sec != null) {
            timer15sec.setVisibility(View.VISIBLE);
        }
        if (isPlayer) {
            randomNumber();
        }
        resetDelayTimer();
        startTimer(countTime15);
        isCount15Finished = false;
    }

    /**
     * Locks or unlocks card scrolling on MyRecycler and shows the overlay view while locked so
     * taps cannot reach the cards.
     */
    public void setDisablerRecycler() {
        if (recyclerView != null) {
            recyclerView.enableVerticalScroll(enableRecycler);
            if (!enableRecycler) {
                recyclerDisabler.setVisibility(View.VISIBLE);
            } else {
                recyclerDisabler.setVisibility(View.GONE);
            }
        }
    }

    public void scrollToDestination(String cardType) {
        flipCard(cardType);
    }

    /**
     * Ignores taps after the game ends or while cards are locked; otherwise moves the highlight
     * from the old selection to the tapped position.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (endOfGame) {
            return;
        }
        if (Boolean.FALSE.equals(enableRecycler)) {
            return;
        }
        if (position != randomNumber) {
            if (randomNumber != -1) {
                itemAdapter.setAsUnselect(randomNumber);
            }
            randomNumber = position;
            isImmediateClick = false;
            itemAdapter.setAsSelect(randomNumber);
        }
    }

    /**
     * Plays the welcome animation with the play area and cards hidden; after 5 seconds onFinish
     * shows the main UI and sets up the role-dependent state.
     */
    public void startDelayGame() {
        Collections.shuffle(list);
        playLinear.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        parser = new SVGAParser(this);
        parser.decodeFromAssets("welcome_dj.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                if (welcome_animation != null) {
                    welcome_animation.setImageDrawable(drawable);
                    welcome_animation.startAnimation();
                }
            }

            @Override
            public void onError() {
            }
        });
        welcome5seconds = new CountDownTimer(countTime5, delay) {
            @Override
            public void onTick(long millsf) {
                if (loading != null) {
                    loading.setVisibility(View.VISIBLE);
                }
            }

            // Messages 201 and 202 call this onFinish directly to skip the welcome; a direct call
            // does not cancel the CountDownTimer, so its own onFinish still runs when the 5
            // seconds end.
            @Override
            public void onFinish() {
                isEndOfWelcomeSVGA = true;
                startGEnabler();
                readyPlayer();
                // A user who already held a running wheel when the screen opened goes straight
                // into picking.
                if (isMyselfAndHaveCard) {
                    wheelCardGameStart();
                }
                if (welcome_animation != null) {
                    welcome_animation.stopAnimation(true);
                }
                // The play area stays visible for the player or wheel owner and is hidden for
                // everyone else.
                if (isMyselfHaveWhell || isPlayer) {
                    if (playLinear != null) {
                        playLinear.setVisibility(View.VISIBLE);
                    }
                } else if (!isPlayer || !isMyselfHaveWhell) {
                    if (playLinear != null) {
                        playLinear.setVisibility(View.GONE);
                    }
                }
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the music with the activity, and onResume starts it again.
        backgroundMusic.pauseBackgroundMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        backgroundMusic.resumeBackgroundMusic();
    }

    @Override
    public void onDestroy() {
        // Cancels every timer, leaves the IM group and frees audio before the base class tears
        // down the activity.
        resetTimer();
        resetDelayTimer();
        quitGroup(wheel_pool_group_id);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (timerDelay != null) {
            timerDelay.cancel();
            timerDelay = null;
        }
        if (wheelAMountTask != null) {
            wheelAMountTask.cancel();
            wheelAMountTask = null;
        }
        if (wheelAMountTimer != null) {
            wheelAMountTimer.cancel();
            wheelAMountTimer = null;
        }
        if (delay5seconds != null) {
            delay5seconds.cancel();
            delay5seconds = null;
        }
        if (welcome5seconds != null) {
            welcome5seconds.cancel();
            welcome5seconds = null;
        }
        if (sp != null) {
            sp.release();
            sp = null;
        }
        if (backgroundMusic != null) {
            backgroundMusic.end();
            backgroundMusic = null;
        }
        // Clearing itemAdapter makes a flip end listener that is still pending return early
        // instead of touching released views and the released SoundPool.
        itemAdapter = null;
        super.onDestroy();
    }

    public void quitGroup(String groupId) {
        getViewerIM().quitGroup(groupId);
    }

    /**
     * Locks the cards for waiting; unless this user is already playing a held wheel or the game
     * has ended, it scrolls to the last card and plays the waiting animation once per second for 5
     * seconds.
     */
    public void readyPlayer() {
        if (recyclerView != null) {
            recyclerView.setClickable(false);
        }
        enableRecycler = false;
        setDisablerRecycler();
        if (playLinear != null) {
            playLinear.setClickable(false);
        }
        if (isHaveWheel && isPlayer) {
            return;
        }
        if (endOfGame) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(itemAdapter.getData().size() - 1);
        }
        delay5seconds = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getApplicationContext() != null) {
                    // A new parser is made on each tick and the waiting asset is decoded again
                    // each second.
                    parser = new SVGAParser(getApplicationContext());
                }
                parser.decodeFromAssets("waiting_animation.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        if (timeUnknownLayout != null) {
                            timeUnknownLayout.setImageDrawable(drawable);
                        }
                        if (timeUnknownLayout != null) {
                            timeUnknownLayout.startAnimation();
                        }
                    }
                    @Override
                    public void onError() {
                    }
                });
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Shuffles the positions not yet flipped and takes the first; e.g. once cards 3 and 7 are
     * open, one of the 13 left is chosen, then highlighted for the player and scrolled into view.
     */
    public void randomNumber() {
        Collections.shuffle(integerList);
        int numVar = integerList.get(0);
        if (numVar != -1) {
            isImmediateClick = false;
            randomNumber = numVar;
            if (itemAdapter != null) {
                if (isPlayer) {
                    itemAdapter.setAsSelect(randomNumber);
                }
            }
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(randomNumber);
            }
            // Confirm is re-enabled for the player because setclickCard disables it after each
            // click.
            if (isPlayer) {
                comfirm_choose.setClickable(true);
            }
            Log.d("LotteryGameFragment", "IF "+numVar);
        } else {
            Log.d("LotteryGameFragment", "ELSE "+numVar);
            resetDelayTimer();
            resetTimer();
        }
    }

    public void recheckCard() {
        // Called at the start of a flip so randomNumber() and isOpenCardList skip this card for
        // the rest of the round.
        if (integerList.contains(randomNumber)) {
            // Remove by value, not by index
            integerList.remove(Integer.valueOf(randomNumber));
        }
    }

    public void flipCard(@NonNull String cardType) {
        // The player's card is already in view, so it flips at once; a watcher's card is still
        // scrolling, so the flip waits for the next layout pass and the listener removes itself so
        // it runs once.
        if (randomNumber != -1) {
            if (isPlayer) {
                showCardView(cardType);
            } else {
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LogUtil.i("cardPosition===","showCardView");
                        showCardView(cardType);
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    private void showCardView(@NonNull String cardType) {
        // Looks up the card view at randomNumber; if it is not laid out yet nothing flips and no
        // score is recorded.
        sp.play(card_turn, 1, 1, 0, 0, 1);
        List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> allData = lotteryBean.getData().getPositionDrawTypeSort();
        LogUtil.i("randomNumber==","正在翻牌位置"+randomNumber+"/n/n/n");
        View viewCard = linearLayoutManager.findViewByPosition(randomNumber);
        if (viewCard != null) {
            LogUtil.i("cardPosition===","翻牌viewCard");
            View ivBack = viewCard.findViewById(R.id.item_image_back);
            View ivFront = viewCard.findViewById(R.id.item_image);
            recheckCard();
            // Rotates the back image from 0 to -405 and back to -360 degrees over 1 s, an
            // overshoot of 45 degrees that settles on a full turn, then swaps back for front.
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivBack, "rotationY", 0f, -405f, -360f);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (itemAdapter == null || sp == null) {
                        return;
                    }
                    ivBack.setVisibility(View.INVISIBLE);
                    ivFront.setVisibility(View.VISIBLE);
                    itemAdapter.setOpen(randomNumber);
                    // Prize money is scored only when this user is the player and the server
                    // result's status is 1; otherwise the card counts with 0 money.
                    if (isPlayer && lotteryBean.getData().getStatus() == 1) {
                        scoring(cardType, lotteryBean.getData().getLotteryMoney(), allData);
                    } else {
                        scoring(cardType, 0f, allData);
                    }
                    if (!isCount15Finished) {
                        if (itemAdapter != null) {
                            itemAdapter.setOpen(randomNumber);
                        }
                        isCount15Finished = true;
                    }
                    animator.removeAllListeners();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

            });
            animator.setDuration(1000);
            animator.start();
        }
    }

    private void openCard() {
        // A hidden snatch button means the turn is held, so the click reply should flip the card
        // at once.
        if (select1.getVisibility() == View.GONE) {
            isImmediateClick = true;
        }
        // The request goes out only when a card is selected and the adapter's checkIfOpen returns
        // true for it.
        boolean checker = itemAdapter.checkIfOpen(randomNumber);
        if (randomNumber != -1 && checker) {
            getWheelClick();
        }
    }

    private void getWheelClick() {
        // The server takes the position as a string, e.g. card 4 is sent as "4".
        wheelPoolClickParme.setPosition(randomNumber + "");
        mPresenter.getWheelClick(wheelPoolClickParme);
    }

    // Shows the faces of cards that are already open and counts them on the board
    private void isOpenCardList(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> allData) {
        // allData is indexed by card position and a draw type of "0" means still closed; "1" to
        // "4" choose their own face and any other value the minor face, while scoring happens only
        // while a turn is active and the game has not ended.
        if (allData.isEmpty()) {
            return;
        }
        for (int i = 0; i < integerList.size(); i++) {
            int index = integerList.get(i);
            String cardType = allData.get(index).getDrawType();
            if (!cardType.equals("0")) {
                itemAdapter.setOpen(index);
                int resCard;
                switch (cardType) {
                    case "1":
                        resCard = R.mipmap.card_superior;
                        break;
                    case "2":
                        resCard = R.mipmap.card_greater;
                        break;
                    case "3":
                        resCard = R.mipmap.card_grand;
                        break;
                    case "4":
                        resCard = R.mipmap.card_major;
                        break;
                    default:
                        resCard = R.mipmap.card_minor;
                        break;
                }
                itemAdapter.setStringSource(index, resCard);
                if (isHaveWheel && !endOfGame) {
                    addScoreNum(cardType);
                }
            }
        }
    }

    /**
     * Only counts a card that was already open and lights its scoreboard dots; unlike scoring it
     * plays no sound, animation or win sequence.
     */
    private void addScoreNum(String drawType) {
        switch (drawType) {
            case "1":
                scoreNum1++;
                if (scoreNum1 == 1) {
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                }
                if (scoreNum1 == 2) {
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.sup_2.setBackgroundResource(R.mipmap.with_score);
                }
                break;
            case "2":
                scoreNum2++;
                if (scoreNum2 == 1) {
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                }
                if (scoreNum2 == 2) {
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gre_2.setBackgroundResource(R.mipmap.with_score);
                }
                break;
            case "3":
                scoreNum3++;
                if (scoreNum3 == 1) {
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                }
                if (scoreNum3 == 2) {
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gra_2.setBackgroundResource(R.mipmap.with_score);
                }
                break;
            case "4":
                scoreNum4++;
                if (scoreNum4 == 1) {
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                }
                if (scoreNum4 == 2) {
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.maj_2.setBackgroundResource(R.mipmap.with_score);
                }
                break;
            case "5":
                scoreNum5++;
                if (scoreNum5 == 1) {
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                }
                if (scoreNum5 == 2) {
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.min_2.setBackgroundResource(R.mipmap.with_score);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies the final board, reloads the member list, makes the side list tappable again and
     * clears the roles so a new user can snatch.
     */
    private void lotteryOpenRefresh(List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> allData) {
        isOpenCardList(allData);
        mPresenter.getWheelMemberList();
        PlayerListAdapter playerListAdapterRef = this.playerListAdapter;
        if (playerListAdapterRef != null) {
            playerListAdapterRef.setShowLive0(false);
            playerListAdapterRef.setClickable(true);
        }
        isPlayer = false;
        isHaveWheel = false;
        isMyselfHaveWhell = false;
    }

    /**
     * Counts the prize up from 0 to winMoney over 5 s formatted as "%,.2f", e.g. 1234.5 shows as
     * "1,234.50" in an English locale, and 10 seconds after that animation ends globalReset clears
     * the board.
     */
    private void lotteryOpenReflashAccount(Float winMoney, List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> allData) {
        marquee.setVisibility(View.VISIBLE);
        valueAnimator = ValueAnimator.ofFloat(0, winMoney);
        valueAnimator.setDuration(5000);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            if (lotteryMoney != null) {
                lotteryMoney.setText(String.format(Locale.getDefault(), "%,.2f", (Float) (valueAnimator.getAnimatedValue())));
                lotteryMoney.setVisibility(View.VISIBLE);
                lotteryMoneySign.setVisibility(View.VISIBLE);
            }
        });
        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                CountDownTimer timer = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        globalReset();
                    }
                }.start();
                super.onAnimationEnd(animation);
            }
        });
        // The coin effects and role reset run at once, while the count-up is still starting.
        commonWin(allData);
    }

    private void setclickCard(String cardType, CardModel cardModels) {
        // Confirm is disabled until randomNumber() or createTimer enables it again, which stops a
        // second click for the same card.
        if (isPlayer) {
            comfirm_choose.setClickable(false);
        }
        int resCard;
        switch (cardType) {
            case "1":
                resCard = R.mipmap.card_superior;
                break;
            case "2":
                resCard = R.mipmap.card_greater;
                break;
            case "3":
                resCard = R.mipmap.card_grand;
                break;
            case "4":
                resCard = R.mipmap.card_major;
                break;
            default:
                resCard = R.mipmap.card_minor;
                break;
        }
        cardModels.setImageResourceId(resCard);
        // These counts do not yet include this card, since scoring runs only after the flip, so
        // the game ends here when a type already has three.
        if (scoreNum1 == 3) {
            endOfGameReset();
        } else if (scoreNum2 == 3) {
            endOfGameReset();
        } else if (scoreNum3 == 3) {
            endOfGameReset();
        } else if (scoreNum4 == 3) {
            endOfGameReset();
        } else if (scoreNum5 == 3) {
            endOfGameReset();
        }

        this.cardModels = cardModels;

        // A player whose click was not immediate does not flip here; watchers always flip.
        if (isImmediateClick || !isPlayer) {
            scrollToDestination(cardType);
            isImmediateClick = false;
        }
    }

    /**
     * Stops both countdowns and the 5-second overlay, marks the game ended so later taps and
     * timers are ignored, and tells the adapter the round is over.
     */
    private void endOfGameReset() {
        resetDelayTimer();
        resetTimer();
        if (timerDelay != null) {
            timerDelay.cancel();
            timerDelay = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        endOfGame = true;
        itemAdapter.setAsEnded();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled, so holding the key does not open repeated exit
        // prompts.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // A player or wheel owner must confirm leaving in a popup; anyone else leaves at once
        // through exitGame, whose reply finishes the activity.
        if (isPlayer || isMyselfHaveWhell) {
            boolean info = isPlayer;
            View dialog = LayoutInflater.from(this).inflate(R.layout.dream_dialog_exit, null);
            CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(dialog).enableBackgroundDark(true).setBgDarkAlpha(0.7f).create().showAtLocation(layout, Gravity.CENTER, 0, 0);
            dialog.findViewById(R.id.exitContinue).setOnClickListener(v -> {
                // Continue closes the popup and shows the live player view again, clearing the
                // scoreboard if a player's detail was open.
                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);
                if (playerPos != -1) {
                    watcherScoreBoard.resetScore();
                }
                popWindow.dissmiss();
            });
            dialog.findViewById(R.id.exitGiveUp).setOnClickListener(v -> {
                mPresenter.exitGame();
                popWindow.dissmiss();
            });
        } else {
            mPresenter.exitGame();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(
            EventCustomMsg customMsg) throws Exception {
        System.gc();
        // Every case below reads views and fields, so messages arriving while the activity is
        // finishing are dropped.
        if (isFinishing()) {
            return;
        }
        String conversationID = customMsg.msg.getConversationtPeer();
        switch (customMsg.msg.getType()) {
            // Type 200 matters only to watchers: when the sender is this same user under the app's
            // agent, the live view is restored and the scoreboard cleared.
            case 200:
                if (isPlayer) {
                    return;
                }
                String agent = customMsg.msg.getSender().getAgent();
                if (EmptyUtil.isNotEmpty(agent) && agent.equals(MyApplication.getAGENT())
                        && ((CustomWheelData) customMsg.msg).getSender().getUser_id().equals(PersonDaoImpl.getInstances().query().getId())) {
                    livePlayersView.setVisibility(View.VISIBLE);
                    watchersDataView.setVisibility(View.GONE);
                    watcherScoreBoard.resetScore();
                }
                break;
            // Pool and looker update for this group; addWheelAccount does nothing once its task is
            // already scheduled.
            case 203:
                Log.d("EventBust", "MSG_ROOM_WHEEL_CARD_LOOKANDPOOL");
                if (!wheel_pool_group_id.equals(conversationID)) {
                    return;
                }
                setValueCardLookAPool((CustomWheelCardLookerAndPool) customMsg.msg);
                addWheelAccount();
                break;
            // Another user has taken the turn: watchers mark it, lock the side list and skip the
            // rest of the welcome.
            case 202:
                if (!wheel_pool_group_id.equals(conversationID)) {
                    return;
                }
                if (isPlayer) {
                    return;
                }
                isHaveWheel = true;
                if (playerListAdapter != null) {
                    playerListAdapter.setClickable(false);
                }
                if (welcome5seconds != null) {
                    welcome5seconds.onFinish();
                }
                break;
            // Round ended for watchers: show the server's text, lock the side list and reset the
            // board.
            case 205:
                if (!wheel_pool_group_id.equals(conversationID)) {
                    return;
                }
                if (isPlayer) {
                    return;
                }
                String msgTx = ((CustomWheelData) customMsg.msg).getData().getMsg();
                ToastUtils.show(msgTx);

                if (playerListAdapter != null) {
                    playerListAdapter.setClickable(false);
                }
                globalReset();
                break;
            // Another user flipped a card: watchers take the position, card type, win flag and
            // prize from the message and replay the flip locally.
            case 201:
                if (!wheel_pool_group_id.equals(conversationID)) {
                    return;
                }
                if (isPlayer) {
                    return;
                }
                CustomWheelCard msg = (CustomWheelCard) customMsg.msg;
                RelativeLayout selected1 = this.select1;
                if (selected1 != null) {
                    selected1.setVisibility(View.INVISIBLE);
                }
                if (playerListAdapter != null) {
                    playerListAdapter.setClickable(false);
                }
                String cardType = msg.getData().getCard();
                randomNumber = msg.getData().getCurPosition();
                CardModel cardModel = cardDatalist.get(randomNumber);
                boolean isWin = msg.getData().isWin();
                float winMoney = msg.getData().getPrize();
                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);
                // Puts the server's board into lotteryBean so the flip's end listener scores
                // against the same data.
                lotteryBean.getData().setPositionDrawTypeSort(msg.getData().getPositionDrawTypeSort());

                // Scrolling and selecting are posted 50 ms later so they run after the message
                // handling finishes.
                new Handler().postDelayed(() -> {
                    recyclerView.smoothScrollToPosition(randomNumber);
                    itemAdapter.setAsSelect(randomNumber);
                }, 50);
                // The card is revealed on the main thread after a 500 ms sleep on a separate
                // thread. This gives the
                // 50 ms scroll-and-select post above time to start before the flip looks up the
                // card view.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(() -> setclickCard(cardType, cardModel));
                    }
                };
                thread.start();

                // A winning flip scores at once with the prize, ends the game and shows the sender
                // as the winner.
                if (isWin) {
                    if (playLinear != null) {
                        playLinear.setVisibility(View.INVISIBLE);
                    }
                    List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> alldata = msg.getData().getPositionDrawTypeSort();
                    scoring(cardType, winMoney, msg.getData().getPositionDrawTypeSort());
                    endOfGameReset();
                    String sender_url = msg.getSender().getHead_image();
                    GlideUtils.loadCircleImage(getApplicationContext(),sender_url,user_error);
                    account_name.setText(msg.getSender().getNick_name());
                    tv_lottery_result.setText("已中奖");
                }
                if (welcome5seconds != null) {
                    welcome5seconds.onFinish();
                }
                if (timeUnknownLayout != null) {
                    timeUnknownLayout.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Plays the score sound, adds the card to its type's count and lights one dot per card; a
     * first or second card replays that tier's animation, and a third card or any positive
     * winMoney runs the win sequence.
     */
    private void scoring(String cardType, Float winMoney, List<LotteryBean.LotteryBeanDATADTO.DrawTypeSort> allData) {
        sp.play(major, 1, 1, 0, 0, 1);
        switch (cardType) {
            case "1":
                scoreNum1++;
                if (scoreNum1 == 1) {
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                    commonUISupreme();
                }
                if (scoreNum1 == 2) {
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.sup_2.setBackgroundResource(R.mipmap.with_score);
                    commonUISupreme();
                }
                // Both checks can pass for one card, e.g. a second "1" card with winMoney 50 plays
                // the animation in both branches and then pays out 50.
                if (scoreNum1 == 3 || winMoney > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.sup_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.sup_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.sup_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg1.setBackgroundResource(R.mipmap.game_superior1);
                    superior_status = 1;
                    commonUISupreme();
                    lotteryOpenReflashAccount(winMoney, allData);
                }
                break;
            case "2":
                scoreNum2++;
                if (scoreNum2 == 1) {
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                    commonUIGreater();
                }
                if (scoreNum2 == 2) {
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gre_2.setBackgroundResource(R.mipmap.with_score);
                    commonUIGreater();
                }
                if (scoreNum2 == 3 || winMoney > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.gre_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gre_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gre_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg3.setBackgroundResource(R.mipmap.game_greater1);
                    greater_status = 1;
                    commonUIGreater();
                    lotteryOpenReflashAccount(winMoney, allData);
                }
                break;
            case "3":
                scoreNum3++;
                if (scoreNum3 == 1) {
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                    commonUIGrand();
                }
                if (scoreNum3 == 2) {
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gra_2.setBackgroundResource(R.mipmap.with_score);
                    commonUIGrand();
                }
                if (scoreNum3 == 3 || winMoney > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.gra_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gra_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.gra_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg4.setBackgroundResource(R.mipmap.game_grand1);
                    parser = new SVGAParser(getApplicationContext());
                    grand_status = 1;
                    commonUIGrand();
                    lotteryOpenReflashAccount(winMoney, allData);
                }
                break;
            case "4":
                scoreNum4++;
                if (scoreNum4 == 1) {
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                    commonUIMajor();
                }
                if (scoreNum4 == 2) {
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.maj_2.setBackgroundResource(R.mipmap.with_score);
                    commonUIMajor();
                }
                if (scoreNum4 == 3 || winMoney > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.maj_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.maj_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.maj_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg5.setBackgroundResource(R.mipmap.game_major1);
                    parser = new SVGAParser(getApplicationContext());
                    major_status = 1;
                    commonUIMajor();
                    lotteryOpenReflashAccount(winMoney, allData);
                }
                break;
            case "5":
                scoreNum5++;
                if (scoreNum5 == 1) {
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                    commonUIMinor();
                }
                if (scoreNum5 == 2) {
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.min_2.setBackgroundResource(R.mipmap.with_score);
                    commonUIMinor();
                }
                if (scoreNum5 == 3 || winMoney > 0) {
                    playLinear.setVisibility(View.INVISIBLE);
                    watcherScoreBoard.min_1.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.min_2.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.min_3.setBackgroundResource(R.mipmap.with_score);
                    watcherScoreBoard.bg2.setBackgroundResource(R.mipmap.game_minor1);
                    minor_status = 1;
                    commonUIMinor();
                    lotteryOpenReflashAccount(winMoney, allData);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each tier helper only picks its animation asset for winAnimator.
     */
    private void commonUISupreme() {
        winAnimator("supreme.svga");
    }

    private void commonUIGreater() {
        winAnimator("greater.svga");
    }

    private void commonUIGrand() {
        winAnimator("grand.svga");
    }

    private void commonUIMajor() {
        winAnimator("major.svga");
    }

    private void commonUIMinor() {
        winAnimator("minor.svga");
    }

    /**
     * Shows a 5-second overlay with the cards locked and the countdown hidden, then restarts a
     * countdown of millis, unlocks the cards and gives the player a new random preselected card.
     */
    public void createTimer(int millis) {
        if (isPlayer) {
            comfirm_choose.setClickable(true);
        }
        jackpot.setVisibility(View.INVISIBLE);
        resetDelayTimer();
        // Replaces timerDelay without cancelling the one before it; winAnimator can call this more
        // than once for one card.
        timerDelay = new CountDownTimer(countTime5, delay) {
            @Override
            public void onTick(long millsf) {
                delayTimerChecker = true;
                enableRecycler = false;
                setDisablerRecycler();
                jackpot.setVisibility(View.VISIBLE);
                comfirm_choose.setVisibility(View.GONE);
                selected_char.setVisibility(View.VISIBLE);
                seconds_timer.setVisibility(View.INVISIBLE);
                timer15sec.setVisibility(View.INVISIBLE);
                if (timer15sec != null) {
                    timer15sec.setVisibility(View.INVISIBLE);
                }
                if (seconds_timer != null) {
                    seconds_timer.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFinish() {
                jackpot.setVisibility(View.INVISIBLE);
                comfirm_choose.setVisibility(View.VISIBLE);
                selected_char.setVisibility(View.GONE);
                seconds_timer.setVisibility(View.VISIBLE);
                timer15sec.setVisibility(View.VISIBLE);
                startTimer(millis);
                delayTimerChecker = false;
                enableRecycler = true;
                setDisablerRecycler();
                if (timer15sec != null) {
                    timer15sec.setVisibility(View.VISIBLE);
                }
                if (isPlayer) {
                    randomNumber();
                }
            }
        }.start();
    }

    /**
     * Counts down endtime milliseconds in 1 s ticks, playing the waiting animation and showing
     * whole seconds left; when the timer ends the player's card opens by itself.
     */
    public void startTimer(int endtime) {
        resetTimer();
        countDownTimer = new CountDownTimer(endtime, delay) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getApplicationContext() != null) {
                    parser = new SVGAParser(getApplicationContext());
                }
                parser.decodeFromAssets("waiting.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        if (timer15sec != null && isEndOfWelcomeSVGA) {
                            timer15sec.setImageDrawable(drawable);
                            timer15sec.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
                // Marking the timer as running lets resetDelayTimer cancel it.
                delayTimerChecker = true;
                // In the last 5 seconds, e.g. below 5000 ms of a 15000 ms round, the cards lock
                // and the list scrolls back to the selected card.
                if (millisUntilFinished < countTime5) {
                    enableRecycler = false;
                    setDisablerRecycler();
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(randomNumber);
                    }
                }
                if (seconds_timer != null) {
                    if (isEndOfWelcomeSVGA) {
                        // Whole seconds left are shown, e.g. 14999 ms shows "14".
                        seconds_timer.setText(String.valueOf(millisUntilFinished / 1000));
                    }
                }
            }

            @Override
            public void onFinish() {
                // The card list is marked unlocked, but the overlay stays until
                // setDisablerRecycler runs again.
                delayTimerChecker = false;
                enableRecycler = true;
                if (isEndOfWelcomeSVGA) {
                    if (seconds_timer != null) {
                        seconds_timer.setText("0");
                    }
                }
                if (isPlayer) {
                    openCard();
                }
            }
        }.start();
    }

    /**
     * Cancels countDownTimer only when timerChecker is set and writes "0" into the seconds view.
     */
    public void resetTimer() {
        if (timerChecker) {
            countDownTimer.cancel();
            timerChecker = false;
            seconds_timer.setText("0");
        }
    }

    /**
     * Cancels the main countdown only while delayTimerChecker shows a countdown is ticking, and
     * clears the flag first.
     */
    public void resetDelayTimer() {
        if (delayTimerChecker) {
            delayTimerChecker = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public void onPlayersItemClick(View v, int pos, LotteryMemberBean.LotteryMemberBeanDATADTO item) {
        // Player details can be viewed only while no one holds the turn.
        if (isHaveWheel) {
            return;
        }
        // A second tap on the same player closes the detail view; playerPos keeps its value, so a
        // third tap closes it again.
        if(playerPos == pos){
            livePlayersView.setVisibility(View.VISIBLE);
            watchersDataView.setVisibility(View.GONE);
            watcherScoreBoard.resetScore();
            return;
        }else{
            playerPos = pos;
            expandWatchers();
        }
        List<LotteryMemberBean.LotteryMemberBeanDATADTO.WatcherTypeSort> allWatcher = item.getPositionDrawTypeSort();
        if (allWatcher != null) {
            livePlayersView.setVisibility(View.GONE);
            watchersDataView.setVisibility(View.VISIBLE);
            // Players with a prize get their draw types on the scoreboard, a 5-second prize
            // count-up and the coin animation; players without one keep the live view.
            if (item.getPrize() != null) {
                watcherScoreBoard.updateDrawTypeSort(item.getDrawTypeSort());
                watcherScoreBoard.setWinnerDrawable(this, watcher_jackpot);
                ValueAnimator valueAnimatorPlayer;

                valueAnimatorPlayer = ValueAnimator.ofFloat(0, item.getPrize());
                valueAnimatorPlayer.setDuration(5000);
                valueAnimatorPlayer.addUpdateListener(valueAnimator -> {
                    if (watcherLotteryWin != null) {
                        watcherLotteryWin.setText(String.format(Locale.getDefault(), "%,.2f", (Float) (valueAnimatorPlayer.getAnimatedValue())) + getString(R.string.lotteryMoneyYuanSign));
                    }
                });
                valueAnimatorPlayer.start();
                // The watcher list's layout manager and adapter are made on first use and only get
                // new data afterwards.
                if (watchersDataAdapter == null && watchersLayoutManager == null) {
                    watchersLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
                    watchersRecycler.setLayoutManager(watchersLayoutManager);
                    watchersDataAdapter = new WatchersDataAdapter(R.layout.item_watches_layout, allWatcher);
                    watchersRecycler.setAdapter(watchersDataAdapter);
                } else {
                    watchersDataAdapter.setNewData(allWatcher);
                }
                // The list scrolls to entry 7 and highlights it.
                watchersRecycler.smoothScrollToPosition(7);
                watchersDataAdapter.setAsSelect(7);
                parser = new SVGAParser(getApplicationContext());
                parser.decodeFromAssets("coins.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        watcher_jackpot_coin.setImageDrawable(drawable);
                        watcher_jackpot_coin.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
                watcher_jackpot_coin.setVisibility(View.VISIBLE);
            } else {
                livePlayersView.setVisibility(View.VISIBLE);
                watchersDataView.setVisibility(View.GONE);
            }
        } else if (allWatcher == null) {
            livePlayersView.setVisibility(View.VISIBLE);
            watchersDataView.setVisibility(View.GONE);
        } else {
            livePlayersView.setVisibility(View.VISIBLE);
            watchersDataView.setVisibility(View.GONE);
        }
    }
}
