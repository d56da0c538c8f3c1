/*
 * Runs one room lottery as a bottom-sheet dialog that lets the user pick bets, set a stake and a
 * multiplier, and submit them, while acting as the view that RoomLotteryPresenter reports back to.
 * The constructor calls init, then initView, which wires every listener and asks the presenter for
 * the lottery. httpCallback then stores the room model, starts the countdowns, builds the
 * drawn-number strip and fills the odds grid for the first method. Picked games collect in
 * bettingComfirmModels, which the confirmation page, winner and the submit click all read. Four
 * page views are switched by visibility: selection, confirmation, rules/history and bet detail.
 * Two CountDownTimers open or close betting through isCanBetting, and EventBus room messages,
 * delivered only between onStart and onStop, refresh the drawn numbers and restart the countdowns.
 */
package com.quanelin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.view.SDRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.toast.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.BettingAccountModel;
import com.quanelin.myframe.bean.room.BettingComfirmModel;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.adapter.game.LotteryLotterNewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryBettingAccountViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryBettingComfirmViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOddsViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenLiuheViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenSaicheViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenSaiziViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryOpenViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryTypeBetRecordViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryTypeOpenLotteryViewAdapter;
import com.quanelin.myframe.ui.adapter.room.LotteryTypePlayRuleViewAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.ui.widget.room.SpaceItemDecoration;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.InputFilterMinMax;
import com.quanelin.myframe.utils.KeyBoardBottomSheetDialog;
import com.quanelin.myframe.utils.LogUtil;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.oleg543.utils.Window;

public class LotteryDialog extends KeyBoardBottomSheetDialog implements RoomLotteryContract.View{

    /**
     * Created near the end of initView, after every listener is in place. Every request goes
     * through it, and each reply comes back through the matching http* callback below.
     */
    private RoomLotteryPresenter roomLotteryPresenter;
    private TextView tv_lottery_name;
    TextView tv_detail_issue;
    TextView tv_detail_num;
    TextView tv_detail_total_account;
    TextView tv_detail_statue;
    TextView tv_detail_bet_time;
    RecyclerView lottery_recycler;
    TextView tv_detail_winner;
    ImageView iv_return2;

    /**
     * Window length in seconds, taken from the base fdown in httpCallback. The timers show a
     * countdown only while the seconds left are at or below this value; any time above it is shown
     * as closed.
     */
    private int mIcountfdown = 0;

    TextView tv_diamonds_two;
    TextView tv_lottery_type_bet_record;
    private RoomMainActivity activity;
    private LinearLayout ll_lotteryType1;
    private LinearLayout ll_lotteryType2;
    private LinearLayout ll_lotteryType3;
    View ll_lotteryDialog;
    TextView tv_diamonds;
    private TextView tv_lotteryName, tv_lotteryName1, tv_lotteryName2, tv_lotteryName3;
    /**
     * Stays null until the first successful httpCallback. Method tabs, the lookup helpers and the
     * record callback return early or skip their work while it is null.
     */
    LotteryRoomModel mLotteryRoomModel = null;

    private View vv_lotteryType1View;
    private View vv_lotteryType2View;
    private View vv_lotteryType3View;
    RecyclerView lotteryOddsRecyclerView;
    SmartRefreshLayout smartRefresh;
    /**
     * Games of the selected method, shared with the odds adapter. Their flags mark which games are
     * picked, so changing a flag here and calling notify redraws the grid.
     */
    private List<LotteryRoomModel.DataBean.MethodsBean.GamesBean> games = new ArrayList<>();
    /**
     * One parameter object is reused for every request. A field set for one request, such as
     * page_num or lotteryId, stays set when a later request is sent.
     */
    LotteryRoomParme lotteryRoomParme;
    RecyclerView lotteryOpenRecyclerView;
    RecyclerView lotteryAccountRecyclerView;
    SDRecyclerView lotteryBettingComfirmRecyclerView;
    RecyclerView lotteryTimesRecyclerView;
    SDRecyclerView lotteryTypeRecyclerView;
    TextView tv_lottery_type_play_rules;
    TextView tv_lottery_type_open_lottery;
    EditText et_betting_account;
    /**
     * Filled by bettingAccount with six stake chips and by bettingTimes with seven multipliers.
     * Each call clears and refills this same list, and the adapters built by both methods hold it.
     */
    private List<BettingAccountModel> bettingAccountModels = new ArrayList<>();
    /**
     * Picked bets. The odds grid adds and removes entries, and httpCallback fills it from
     * mBetInfo. Its size is the bet count used by winner and by the submit click.
     */
    private List<BettingComfirmModel> bettingComfirmModels = new ArrayList<>();
    private List<LotteryRuleModel.DataBean> lotteryRules = new ArrayList<>();
    private List<LotteryDetailBean.DataDTOX.DataDTO> lotteryOpens = new ArrayList<>();
    private List<LotteryBetRecordModel.DataBeanX.DataBean> lotteryBetRecords = new ArrayList<>();
    /**
     * Method name copied into each BettingComfirmModel created from an odds grid click.
     */
    private String betttingTypeName = "";
    /**
     * Stake per bet. It is parsed from the amount field when tv_betting is clicked, or taken from
     * the BetInfo price.
     */
    private double bettingAccount = 0;
    /**
     * Multiplier applied by winner. It goes back to 1 whenever the confirmation page is entered or
     * a selected multiplier is tapped again.
     */
    private int bettingTimes = 1;

    TextView tv_issue;
    LinearLayout ll_lottery;
    LinearLayout ll_deposit1,ll_deposit2;

    LotteryOddsViewAdapter lotteryOddsViewAdapter;
    LotteryOpenViewAdapter lotteryOpenViewAdapter;
    LotteryBettingComfirmViewAdapter lotteryBettingComfirmViewAdapter;
    LotteryBettingAccountViewAdapter lotteryBettingAccountViewAdapter;
    LotteryTypePlayRuleViewAdapter lotteryTypePlayRuleViewAdapter;
    LotteryTypeOpenLotteryViewAdapter lotteryTypeOpenLotteryViewAdapter;
    private LotteryOpenSaiziViewAdapter lotteryOpenSaiziViewAdapter;
    private LotteryOpenLiuheViewAdapter lotteryOpenLiuheViewAdapter;
    private LotteryOpenSaicheViewAdapter lotteryOpenSaicheViewAdapter;
    LotteryTypeBetRecordViewAdapter lotteryTypeBetRecordViewAdapter;
    BottomSheetBehavior bottomSheetBehavior;

    TextView tv_lotty_time;
    private ImageView iv_lottery;
    TextView tv_betting_cancle;
    TextView tv_betting_comfirm;
    TextView tv_lottery_comfirm_statue;
    ImageView iv_return;
    TextView tv_betting;
    TextView tv_analyse;
    /**
     * Lottery id from the constructor. It is sent as both id and lotteryId, matched against IM
     * message ids, and mID % 5 selects the number style in the bet detail.
     */
    private int mID = 0;
    View dialog_room_lottery_one;
    View dialog_room_lottery_two;
    View dialog_room_lottery_three;
    View dialog_room_lottery_four;

    /**
     * Index (0 to 2) of the method tab last chosen through setLotteryName. The submit click reads
     * the method id at this index.
     */
    int methodPosition = 0;


    //投注金额
    double account = 0;

    /**
     * Drives tv_lotty_time on the selection page. Only its onFinish starts the next-issue logic.
     */
    public CountDownTimer cpCountDownTimer;
    /**
     * Drives tv_lotty_time2 on the confirmation page. It writes the same isCanBetting flag as the
     * first timer.
     */
    public CountDownTimer cpCountDownTimer2;
    String betIds = "";
    int freshCount = 1;
    /**
     * Drawn-number list that the open-number adapter built by lotteryOpen holds. freshLotteryOpen
     * clears and refills it in place, so that adapter sees the new numbers after notify.
     */
    List<String> mOpenstr=new ArrayList<>();
    /**
     * Seconds left. httpCallback and httpIssueCallback set it, and both timers overwrite it on
     * every tick. The tv_betting click restarts the confirmation timer from it so both pages show
     * the same time.
     */
    int countTime = 0;//时间
    int lotteryType = 0;//0玩法规则，1开奖历史，2投注历史
    /**
     * Next page to request for the history lists. It is reset to 1 on a tab switch or a pull
     * refresh, and a callback increases it only when the server reports has_next.
     */
    int lotteryOpenTypePage = 1;
    GradientDrawable drawable = new GradientDrawable();
    String mIcon = "";
    private TextView tv_lotty_time2;

    /**
     * betInfo may be null. When it is not null, the dialog opens straight on the confirmation
     * page, with bets built from it once the lottery loads.
     */
    public LotteryDialog(@NonNull RoomMainActivity context, int id,String icon,CustomMsgCaipiao.BetInfo betInfo) {
        super(context);
        this.mID = id;
        this.activity = context;
        // Must be assigned before init, because initView reads mBetInfo to choose the starting
        // page.
        this.mBetInfo = betInfo;
        this.mIcon = icon;
        init();
    }

    private void init() {
        // Window features have to be requested before setContentView, so this call comes first.
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_room_lottery);
        // Clears the background of the sheet container so that only the layout's own shapes show.
        getWindow().findViewById(com.allen.library.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        lotteryRoomParme = new LotteryRoomParme();
        tv_lotteryName = findViewById(R.id.tv_lotteryName);
        iv_lottery = findViewById(R.id.iv_lottery);
        tv_lotty_time = findViewById(R.id.tv_lotty_time);
        tv_lotty_time2 = findViewById(R.id.tv_lotty_time2);
        tv_betting = findViewById(R.id.tv_betting);
        tv_analyse = findViewById(R.id.tv_analyse);
        ll_lotteryDialog = findViewById(R.id.ll_lotteryDialog);
        // A tap anywhere on the root hides the soft keyboard opened by the amount field.
        ll_lotteryDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        // The root's parent is the sheet container that BottomSheetBehavior attaches to.
        setmBottomSheetCallback((FrameLayout) ll_lotteryDialog.getParent());
        tv_lottery_comfirm_statue = findViewById(R.id.tv_lottery_comfirm_statue);
        dialog_room_lottery_one = findViewById(R.id.dialog_room_lottery_one);
        dialog_room_lottery_two = findViewById(R.id.dialog_room_lottery_two);
        dialog_room_lottery_three = findViewById(R.id.dialog_room_lottery_three);
        dialog_room_lottery_four = findViewById(R.id.dialog_room_lottery_four);
        lotteryOpenRecyclerView = findViewById(R.id.lotteryOpenRecyclerView);
        lotteryOddsRecyclerView = findViewById(R.id.lotteryOddsRecyclerView);
        lotteryAccountRecyclerView = findViewById(R.id.lotteryAccountRecyclerView);
        lotteryBettingComfirmRecyclerView = findViewById(R.id.lotteryBettingComfirmRecyclerView);
        lotteryTimesRecyclerView = findViewById(R.id.lotteryTimesRecyclerView);
        tv_betting_comfirm = findViewById(R.id.tv_betting_comfirm);
        ll_lottery = findViewById(R.id.ll_lottery);
        tv_lotteryName1 = findViewById(R.id.tv_lotteryName1);
        tv_lotteryName2 = findViewById(R.id.tv_lotteryName2);
        tv_lotteryName3 = findViewById(R.id.tv_lotteryName3);
        ll_lotteryType1 = findViewById(R.id.ll_lotteryType1);
        ll_lotteryType2 = findViewById(R.id.ll_lotteryType2);
        ll_lotteryType3 = findViewById(R.id.ll_lotteryType3);
        vv_lotteryType1View = findViewById(R.id.vv_lotteryType1View);
        vv_lotteryType2View = findViewById(R.id.vv_lotteryType2View);
        vv_lotteryType3View = findViewById(R.id.vv_lotteryType3View);
        tv_diamonds = findViewById(R.id.tv_diamonds);
        tv_diamonds_two = findViewById(R.id.tv_diamonds_two);
        tv_betting_cancle = findViewById(R.id.tv_betting_cancle);
        et_betting_account = findViewById(R.id.et_betting_account);
        tv_issue = findViewById(R.id.tv_issue);
        lotteryTypeRecyclerView = findViewById(R.id.lotteryTypeRecyclerView);
        tv_lottery_type_play_rules = findViewById(R.id.tv_lottery_type_play_rules);
        tv_lottery_type_open_lottery = findViewById(R.id.tv_lottery_type_open_lottery);
        tv_lottery_type_bet_record = findViewById(R.id.tv_lottery_type_bet_record);
        smartRefresh = findViewById(R.id.refreshLayout);
        iv_return = findViewById(R.id.iv_return);
        iv_return2 = findViewById(R.id.iv_return2);
        tv_lottery_name = findViewById(R.id.lottery_name);
        tv_detail_issue = findViewById(R.id.qihao);
        tv_detail_num = findViewById(R.id.touzhu);
        tv_detail_total_account = findViewById(R.id.total);
        tv_detail_statue = findViewById(R.id.tv_content);
        tv_detail_bet_time = findViewById(R.id.xiazhu_time);
        lottery_recycler = findViewById(R.id.lottery_recycler);
        tv_detail_winner = findViewById(R.id.result);

        ll_deposit1 = findViewById(R.id.ll_deposit1);
        ll_deposit2 = findViewById(R.id.ll_deposit2);

        ll_deposit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, RechargeActivity.class);
                activity.startActivity(intent);
            }
        });
        ll_deposit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, RechargeActivity.class);
                activity.startActivity(intent);
            }
        });

        // Each edit to the amount re-checks whether tv_betting may be enabled.
        et_betting_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBettingBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Five lists get linear managers here. The odds grid gets its GridLayoutManager later in
        // lotteryOdds, because its column count depends on the lottery kind.
        LinearLayoutManager linearLayoutManager = new XLinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lotteryOpenRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        lotteryOpenRecyclerView.setLayoutManager(linearLayoutManager);
        LinearLayoutManager accountLayoutManager = new XLinearLayoutManager(activity);
        accountLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lotteryAccountRecyclerView.addItemDecoration(new SpaceItemDecoration(15));
        lotteryAccountRecyclerView.setLayoutManager(accountLayoutManager);
        LinearLayoutManager comfirmLayoutManager = new XLinearLayoutManager(activity);
        comfirmLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lotteryBettingComfirmRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        lotteryBettingComfirmRecyclerView.setLayoutManager(comfirmLayoutManager);
        LinearLayoutManager timesLayoutManager = new XLinearLayoutManager(activity);
        timesLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lotteryTimesRecyclerView.addItemDecoration(new SpaceItemDecoration(15));
        lotteryTimesRecyclerView.setLayoutManager(timesLayoutManager);
        LinearLayoutManager typeLayoutManager = new XLinearLayoutManager(activity);
        typeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lotteryTypeRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        lotteryTypeRecyclerView.setLayoutManager(typeLayoutManager);

        // Balance comes from the locally stored Person and is rewritten after a successful bet.
        tv_diamonds.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元");
        tv_diamonds_two.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元");

        et_betting_account.setFilters(new InputFilter[]{new InputFilterMinMax(1f, 1000000f)});
        // setBettingBtn enables this button only when the amount text is not empty and at least
        // one bet is picked, so the parse below has text to read. The calls then run in order:
        // rebuild the multiplier row, stamp the stake into each bet, recompute the totals, and
        // restart the confirmation timer.
        tv_betting.setOnClickListener(view -> {
            bettingTimes = 1;
            // For example, "50" gives 50.0. The multiplier row reset just before makes every bet
            // cost 50 until another multiplier is chosen.
            bettingAccount = Double.parseDouble(et_betting_account.getText().toString());

            bettingTimes();
            bettingComfirm();
            winner();
            initCountDown2(countTime);
            if (mLotteryRoomModel!=null){
                tv_issue.setText("距离" + issue + "期");
            }
            dialog_room_lottery_one.setVisibility(View.GONE);
            dialog_room_lottery_two.setVisibility(View.VISIBLE);
            dialog_room_lottery_three.setVisibility(View.GONE);
            dialog_room_lottery_four.setVisibility(View.GONE);
        });


        // bettingTimes overwrote the shared chip list with multipliers, so cancelling rebuilds the
        // six stake chips before returning to the selection page.
        tv_betting_cancle.setOnClickListener(view -> {
            bettingAccount();
            dialog_room_lottery_one.setVisibility(View.VISIBLE);
            dialog_room_lottery_two.setVisibility(View.GONE);
            dialog_room_lottery_three.setVisibility(View.GONE);
            dialog_room_lottery_four.setVisibility(View.GONE);
        });

        // Bet ids are joined with "&": ids "a", "b" and "c" give "a&b&c". With a stake of 10,
        // three bets and multiplier 2, account is 60, so chip is 60 / 3 = 20.
        tv_betting_comfirm.setOnClickListener(view -> {
            betIds = "";
            for (BettingComfirmModel comfirmModel : bettingComfirmModels) {
                if (betIds.length() == 0) {
                    betIds = comfirmModel.getBettingId();
                } else {
                    betIds = betIds + "&" + comfirmModel.getBettingId();
                }
            }
            // The room id comes from the static RoomInformation model, which is read here when the
            // bet is sent.
            lotteryRoomParme.setAnchor(RoomInformation.roomInfoModel.getRoom_id());
            lotteryRoomParme.setLotteryId(mID);
            // A bet from BetInfo carries its own method id. Otherwise the method at methodPosition
            // is used, and it is left unset when the room model has not loaded.
            if(mBetInfo == null){
                if(mLotteryRoomModel != null){
                    lotteryRoomParme.setMethodId(mLotteryRoomModel.getData().getMethods().get(methodPosition).getId());
                }
            } else {
                lotteryRoomParme.setMethodId(mBetInfo.getMethod_id());
            }
            lotteryRoomParme.setChip(account / bettingComfirmModels.size());
            lotteryRoomParme.setBetIds(betIds);
            roomLotteryPresenter.bet(lotteryRoomParme);
        });

        // The three tabs choose method 0, 1 or 2. setLotteryName clears picked bets each time.
        tv_lotteryName1.setOnClickListener(view -> {
            setLotteryName(0);
        });

        tv_lotteryName2.setOnClickListener(view -> {
            setLotteryName(1);
        });
        tv_lotteryName3.setOnClickListener(view -> {
            setLotteryName(2);
        });

        // These three texts open page three on rules, draw history or bet history. The
        // ll_lotteryType tabs below switch between those lists inside page three.
        tv_lottery_type_play_rules.setOnClickListener(view -> {
            lotteryType = 0;
            dialog_room_lottery_one.setVisibility(View.GONE);
            dialog_room_lottery_two.setVisibility(View.GONE);
            dialog_room_lottery_three.setVisibility(View.VISIBLE);
            dialog_room_lottery_four.setVisibility(View.GONE);
            setLotteryType();
        });
        tv_lottery_type_open_lottery.setOnClickListener(view -> {
            lotteryType = 1;
            dialog_room_lottery_one.setVisibility(View.GONE);
            dialog_room_lottery_two.setVisibility(View.GONE);
            dialog_room_lottery_three.setVisibility(View.VISIBLE);
            dialog_room_lottery_four.setVisibility(View.GONE);
            setLotteryType();
        });
        tv_lottery_type_bet_record.setOnClickListener(view -> {
            lotteryType = 2;
            dialog_room_lottery_one.setVisibility(View.GONE);
            dialog_room_lottery_two.setVisibility(View.GONE);
            dialog_room_lottery_three.setVisibility(View.VISIBLE);
            dialog_room_lottery_four.setVisibility(View.GONE);
            setLotteryType();
        });

        // Switching to rules requests them here, then setLotteryType requests them again.
        ll_lotteryType1.setOnClickListener(view -> {
            lotteryType = 0;
            lotteryRoomParme.setId(mID);
            roomLotteryPresenter.rule(lotteryRoomParme);
            setLotteryType();
        });

        ll_lotteryType2.setOnClickListener(view -> {
            lotteryType = 1;
            setLotteryType();
        });
        ll_lotteryType3.setOnClickListener(view -> {
            lotteryType = 2;
            setLotteryType();
        });

        // Both back arrows return to the selection page and leave the selected bets untouched.
        iv_return.setOnClickListener(view -> {
            dialog_room_lottery_one.setVisibility(View.VISIBLE);
            dialog_room_lottery_two.setVisibility(View.GONE);
            dialog_room_lottery_three.setVisibility(View.GONE);
            dialog_room_lottery_four.setVisibility(View.GONE);
        });

        iv_return2.setOnClickListener(view -> {
            dialog_room_lottery_one.setVisibility(View.VISIBLE);
            dialog_room_lottery_two.setVisibility(View.GONE);
            dialog_room_lottery_three.setVisibility(View.GONE);
            dialog_room_lottery_four.setVisibility(View.GONE);
        });

        // Attached after the listeners, so nothing is sent before the view is wired. The
        // getLottery reply arrives in httpCallback.
        roomLotteryPresenter = new RoomLotteryPresenter();
        roomLotteryPresenter.attachView(this);
        lotteryRoomParme.setId(mID);
        roomLotteryPresenter.getLottery(lotteryRoomParme);

        // In BetInfo mode the cancel button is hidden, so the selection page cannot be reached.
        // httpCallback later fills the bets and returns before the odds grid is ever built.
        if (mBetInfo != null){
            bettingTimes = 1;
            bettingTimes();
            tv_betting_cancle.setVisibility(View.GONE);
            dialog_room_lottery_one.setVisibility(View.GONE);
            dialog_room_lottery_two.setVisibility(View.VISIBLE);
            dialog_room_lottery_three.setVisibility(View.GONE);
            dialog_room_lottery_four.setVisibility(View.GONE);
        } else {
            // The lottery icon and the stake chips are only set up in normal mode.
            GlideUtils.loadImage(activity,mIcon,iv_lottery,0,null);
            bettingAccount();
        }

    }

    /**
     * Clicks are ignored until the room model exists. Picks from the previous method are dropped,
     * because their ids belong to that method's games. Any Position other than 0 or 1 is treated
     * as 2, so the model needs at least three methods.
     */
    private void setLotteryName(int Position) {

        if(mLotteryRoomModel == null){
            return;
        }
        methodPosition = Position;
        bettingComfirmModels.clear();
        setBettingBtn();
        if (Position == 0) {
            tv_lotteryName1.setBackground(activity.getResources().getDrawable(R.drawable.btn_red_lottery_shape_left));
            tv_lotteryName2.setBackground(null);
            tv_lotteryName3.setBackground(null);
            betttingTypeName = mLotteryRoomModel.getData().getMethods().get(0).getName();
            lotteryOdds(mLotteryRoomModel, 0);
        } else if (Position == 1) {
            tv_lotteryName1.setBackground(null);
            tv_lotteryName2.setBackground(activity.getResources().getDrawable(R.drawable.btn_red_lottery_shape_center));
            tv_lotteryName3.setBackground(null);
            betttingTypeName = mLotteryRoomModel.getData().getMethods().get(1).getName();
            lotteryOdds(mLotteryRoomModel, 1);
        } else {
            tv_lotteryName1.setBackground(null);
            tv_lotteryName2.setBackground(null);
            tv_lotteryName3.setBackground(activity.getResources().getDrawable(R.drawable.btn_red_lottery_shape_right));
            betttingTypeName = mLotteryRoomModel.getData().getMethods().get(2).getName();
            lotteryOdds(mLotteryRoomModel, 2);
        }
    }

    /**
     * Copies the chosen method's games, clears every pick flag, and picks the grid column count by
     * lottery kind. Kinds 2, 0 and 3 use half the games, kinds 4 and the rest use half plus one,
     * and the grid falls back to a single row when that is too small.
     */
    private void lotteryOdds(LotteryRoomModel lotteryRoomModel, int index) {
        bettingComfirmModels.clear();
        games.clear();
        games.addAll(lotteryRoomModel.getData().getMethods().get(index).getGames());
        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean gamesBean : games) {
            gamesBean.setFlag(false);
        }
        int column;
        if (lotteryRoomModel.getData().getBase().getKind() == 2) {
            // Kind 2 with 14 games gives 7 columns. With 8 games, 4 is below 6, so all 8 go in one
            // row.
            column = games.size() / 2;
            if (column < 6) {
                column = games.size();
            }
        } else if (lotteryRoomModel.getData().getBase().getKind() == 4) {
            // Kind 4 with 12 games gives 12 / 2 + 1 = 7 columns. With 8 games, 5 is below 6, so
            // the row holds all 8.
            column = games.size() / 2 + 1;
            if (column < 6) {
                column = games.size();
            }
        } else if (lotteryRoomModel.getData().getBase().getKind() == 3) {
            // Kinds 3 and 0 use a lower threshold of 5: 10 games give 5 columns, while 8 games
            // give 4, which falls back to 8.
            column = games.size() / 2;
            if (column < 5) {
                column = games.size();
            }
        } else if (lotteryRoomModel.getData().getBase().getKind() == 0) {
            column = games.size() / 2;
            if (column < 5) {
                column = games.size();
            }
        }else {
            column = games.size() / 2 + 1;
            if (column < 6) {
                column = games.size();
            }
        }
        // A new adapter is built each time, so the grid is bound to the games just copied in.
        lotteryOddsViewAdapter = new LotteryOddsViewAdapter(activity, R.layout.dialog_room_lottery_odds_saiche, games);
        lotteryOddsRecyclerView.setLayoutManager(new GridLayoutManager(activity, column));
        lotteryOddsRecyclerView.setAdapter(lotteryOddsViewAdapter);
        lotteryOddsViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A position of -1 means the holder no longer has an adapter position, so the
                // click is dropped.
                if (position == -1) {
                    return;
                }
                synchronized (mLock) {
                    // Tapping a picked game unpicks it and removes the confirmation entry with the
                    // same id.
                    if (games.get(position).isFlag()) {
                        games.get(position).setFlag(false);
                        if (bettingComfirmModels.size() != 0) {
                            for (int i = 0; i < bettingComfirmModels.size(); i++) {
                                if (bettingComfirmModels.get(i).getBettingId().equals(games.get(position).getId())) {
                                    bettingComfirmModels.remove(i);
                                }
                            }
                        }
                    } else {
                        // Tapping an unpicked game flags it and appends a bet that copies the
                        // game's id, info and odds and the current method name.
                        games.get(position).setFlag(true);
                        BettingComfirmModel model = new BettingComfirmModel();
                        model.setBettingId(games.get(position).getId());
                        model.setBettingName(games.get(position).getInfo());
                        model.setBettingTypeName(betttingTypeName);
                        model.setBettingOdd(games.get(position).getOdds());
                        bettingComfirmModels.add(model);
                    }
                }
                // Redraws the grid to show the new flags, then re-checks whether tv_betting can be
                // used.
                lotteryOddsViewAdapter.notifyDataSetChanged();
                setBettingBtn();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Rebuilds the six stake chips 2, 5, 10, 50, 100 and 500. The 2 chip starts flagged, but the
     * amount field is written only when a chip is clicked.
     */
    private void bettingAccount() {


        bettingAccountModels.clear();
        for (int i = 0; i < 6; i++) {
            BettingAccountModel model = new BettingAccountModel();
            if (i == 0) {
                model.setAccount("2");
                model.setFlag(true);
            } else if (i == 1) {
                model.setAccount("5");
            } else if (i == 2) {
                model.setAccount("10");
            } else if (i == 3) {
                model.setAccount("50");
            } else if (i == 4) {
                model.setAccount("100");
            } else if (i == 5) {
                model.setAccount("500");
            }
            bettingAccountModels.add(model);
        }
        lotteryBettingAccountViewAdapter = new LotteryBettingAccountViewAdapter(activity, R.layout.item_lottery_betting_account, bettingAccountModels);
        lotteryAccountRecyclerView.setAdapter(lotteryBettingAccountViewAdapter);
        lotteryBettingAccountViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (position == -1) {
                    return;
                }

                // Tapping the selected chip clears the field and unflags it. Tapping another chip
                // writes its amount to the field and flags it, and every other chip is unflagged.
                // Writing the field fires the TextWatcher, which re-checks the button.
                for (BettingAccountModel model : bettingAccountModels) {
                    if (model.getAccount().equals(bettingAccountModels.get(position).getAccount())) {
                        if (bettingAccountModels.get(position).isFlag()) {
                            et_betting_account.setText("");
                            bettingAccountModels.get(position).setFlag(false);
                        } else {
                            et_betting_account.setText(bettingAccountModels.get(position).getAccount());
                            bettingAccountModels.get(position).setFlag(true);
                        }
                    } else {
                        model.setFlag(false);
                    }
                }
                lotteryBettingAccountViewAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Writes the current stake into every picked bet and binds the confirmation list to
     * bettingComfirmModels.
     */
    private void bettingComfirm() {

        for (BettingComfirmModel model : bettingComfirmModels) {
            model.setBettingAccount(bettingAccount);
        }
        lotteryBettingComfirmViewAdapter = new LotteryBettingComfirmViewAdapter(activity, R.layout.item_lottery_betting_comfirm, bettingComfirmModels);
        lotteryBettingComfirmRecyclerView.setAdapter(lotteryBettingComfirmViewAdapter);
        lotteryBettingComfirmViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The delete icon's listener is attached inside the row click, so the icon takes
                // effect once its row has been tapped.
                ImageView iv_lottery_comfirm_detele = view.findViewById(R.id.iv_lottery_comfirm_detele);
                iv_lottery_comfirm_detele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps within 1000 ms of the last accepted one are ignored. The multiplier
                        // row uses the same blocker with a 300 ms window.
                        if (blocker.blockDuration(1000)) {
                            return;
                        }

                        //自己选择下注时
                        if(mBetInfo == null){
                            if (games.size() == 0 || position >= bettingComfirmModels.size()) {

                            } else {
                                for (int i = 0; i < games.size(); i++) {
                                    if (bettingComfirmModels.get(position).getBettingId().equals(games.get(i).getId())) {
                                        games.get(i).setFlag(false);
                                    }
                                }
                            }

                            lotteryOddsViewAdapter.notifyDataSetChanged();
                        }

                        // The position captured at click time can be past the end once earlier
                        // rows are gone, so removal is done only while it is still in range.
                        if (position >= bettingComfirmModels.size()) {

                        } else {
                            bettingComfirmModels.remove(position);
                            // Removal is announced, then the rows after it are rebound with
                            // shifted positions. For example, removing row 1 of 4 leaves 3, so
                            // rows 1 to 2 are refreshed.
                            lotteryBettingComfirmViewAdapter.notifyItemRemoved(position);
                            if (position != bettingComfirmModels.size()) {
                                lotteryBettingComfirmViewAdapter.notifyItemRangeChanged(position, bettingComfirmModels.size() - position);
                            }

                        }

                        // Totals and button state follow the shorter list.
                        winner();

                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    private FDurationBlocker blocker = new FDurationBlocker();
    private Object mLock = new Object();
    /**
     * Rebuilds the chip list as seven multipliers, 1 to 100, typed 1 so the adapter can tell them
     * from stakes. Choosing one sets bettingTimes, for example "20" gives 20, and tapping the
     * selected one again goes back to 1.
     */
    private void bettingTimes() {

        bettingAccountModels.clear();
        for (int i = 0; i < 7; i++) {
            BettingAccountModel model = new BettingAccountModel();
            if (i == 0) {
                model.setAccount("1");
                model.setFlag(true);
            } else if (i == 1) {
                model.setAccount("2");
            } else if (i == 2) {
                model.setAccount("5");
            } else if (i == 3) {
                model.setAccount("10");
            } else if (i == 4) {
                model.setAccount("20");
            } else if (i == 5) {
                model.setAccount("50");
            } else if (i == 6) {
                model.setAccount("100");
            }
            model.setType(1);
            bettingAccountModels.add(model);
        }
        lotteryBettingAccountViewAdapter = new LotteryBettingAccountViewAdapter(activity, R.layout.item_lottery_betting_account, bettingAccountModels);
        lotteryTimesRecyclerView.setAdapter(lotteryBettingAccountViewAdapter);
        lotteryBettingAccountViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Taps closer than 300 ms to the last accepted one, counted with the blocker
                // shared with the delete icon, are dropped.
                if(blocker.blockDuration(300)){
                    return;
                }

                if (position == -1) {
                    return;
                }
                for (BettingAccountModel model : bettingAccountModels) {
                    if (model.getAccount().equals(bettingAccountModels.get(position).getAccount())) {
                        if (bettingAccountModels.get(position).isFlag()) {
                            bettingAccountModels.get(position).setFlag(false);
                            bettingTimes = 1;
                        } else {
                            bettingAccountModels.get(position).setFlag(true);
                            bettingTimes = Integer.parseInt(bettingAccountModels.get(position).getAccount());
                        }
                    } else {
                        model.setFlag(false);
                    }
                }

                // winner rewrites each bet's amount, so the confirmation list is also redrawn
                // below when it exists.
                winner();
                lotteryBettingAccountViewAdapter.notifyDataSetChanged();

                if (lotteryBettingComfirmViewAdapter != null) {
                    lotteryBettingComfirmViewAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Asks for 20 drawn issues at the current page. The reply lands in httpRecordCallback, which
     * appends to lotteryOpens.
     */
    private void getLotteryRecord() {

        lotteryRoomParme.setLotteryId(mID);
        lotteryRoomParme.setPage_num(lotteryOpenTypePage);
        lotteryRoomParme.setPage_size(20);
        roomLotteryPresenter.record(lotteryRoomParme);

    }

    /**
     * Asks for 20 of the user's bets at the current page. The reply lands in
     * httpBetRecordCallback.
     */
    private void getLotteryBetRecord() {

        lotteryRoomParme.setLotteryId(mID);
        lotteryRoomParme.setPage_num(lotteryOpenTypePage);
        lotteryRoomParme.setPage_size(20);
        roomLotteryPresenter.betRecord(lotteryRoomParme);

    }

    /**
     * Resets paging, shows the underline for the chosen tab, binds the shared list to a new
     * adapter and requests the first page. The refresh and load-more listeners are set again on
     * every call and pick their request by lotteryType.
     */
    private void setLotteryType() {
        lotteryOpenTypePage = 1;
        if (lotteryType == 0) {
            lotteryRoomParme.setId(mID);
            roomLotteryPresenter.rule(lotteryRoomParme);
            vv_lotteryType1View.setVisibility(View.VISIBLE);
            vv_lotteryType2View.setVisibility(View.GONE);
            vv_lotteryType3View.setVisibility(View.GONE);
            lotteryTypePlayRuleViewAdapter = new LotteryTypePlayRuleViewAdapter(activity, R.layout.item_room_lottery_playrules, lotteryRules);
            lotteryTypeRecyclerView.setAdapter(lotteryTypePlayRuleViewAdapter);
        } else if (lotteryType == 1) {
            vv_lotteryType1View.setVisibility(View.GONE);
            vv_lotteryType2View.setVisibility(View.VISIBLE);
            vv_lotteryType3View.setVisibility(View.GONE);
            lotteryTypeOpenLotteryViewAdapter = new LotteryTypeOpenLotteryViewAdapter(activity, R.layout.item_room_lottery_openlottery, lotteryOpens);
            lotteryTypeRecyclerView.setAdapter(lotteryTypeOpenLotteryViewAdapter);

            getLotteryRecord();

        } else {
            vv_lotteryType1View.setVisibility(View.GONE);
            vv_lotteryType2View.setVisibility(View.GONE);
            vv_lotteryType3View.setVisibility(View.VISIBLE);
            // Bet history is emptied before the adapter is built. Draw history keeps its rows
            // until page 1 arrives, when httpRecordCallback clears them.
            lotteryBetRecords.clear();
            lotteryTypeBetRecordViewAdapter = new LotteryTypeBetRecordViewAdapter(activity, R.layout.item_room_lottery_bet_record, lotteryBetRecords);
            lotteryTypeRecyclerView.setAdapter(lotteryTypeBetRecordViewAdapter);

            // Tapping a bet row fills page four with that bet's numbers, issue, cost, picks and
            // result.
            lotteryTypeBetRecordViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (mLotteryRoomModel != null) tv_lottery_name.setText(mLotteryRoomModel.getData().getBase().getName());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                    lottery_recycler.setLayoutManager(mLayoutManager);
                    List<String> newOpen = new ArrayList<>();

                    // An empty or null code gives an empty number row. Otherwise the code is split
                    // on spaces, so "3 8 1" shows three balls.
                    if (lotteryBetRecords.get(position).getCode() == null || lotteryBetRecords.get(position).getCode().length() == 0) {
                        // mID % 5 is the same value that eventBusAction uses to choose a number
                        // layout.
                        LotteryLotterNewAdapter mAdapter = new LotteryLotterNewAdapter(R.layout.item_lottery, newOpen, activity, mID % 5);
                        lottery_recycler.setAdapter(mAdapter);
                    } else {
                        List<String> open = Arrays.asList(lotteryBetRecords.get(position).getCode().split(" "));
                        LotteryLotterNewAdapter mAdapter = new LotteryLotterNewAdapter(R.layout.item_lottery, open, activity, mID % 5);
                        lottery_recycler.setAdapter(mAdapter);
                    }
                    tv_analyse.setText(lotteryBetRecords.get(position).getAnalyse());
                    tv_detail_issue.setText("第" + lotteryBetRecords.get(position).getIssue() + "期");
                    tv_detail_total_account.setText("¥" + lotteryBetRecords.get(position).getCost() + "元");
                    // The bet count is worked out from the selection text: "a&b&c" gives 3 bets,
                    // text without "&" gives 1, and an empty selection leaves the previous text
                    // shown.
                    if (lotteryBetRecords.get(position).getBetSelect().length() != 0) {
                        if (lotteryBetRecords.get(position).getBetSelect().contains("&")) {
                            String[] b = lotteryBetRecords.get(position).getBetSelect().split("&");
                            tv_detail_num.setText(b.length + "注");
                        } else {
                            tv_detail_num.setText(1 + "注");
                        }
                    }

                    tv_detail_statue.setText(lotteryBetRecords.get(position).getBetSelect());
                    tv_detail_bet_time.setText(lotteryBetRecords.get(position).getBetTime());
                    // Status 0 means not yet drawn, 1 means won with the prize shown in red, and
                    // any other value means lost.
                    if (lotteryBetRecords.get(position).getStatus() == 0) {
                        tv_detail_winner.setText("待开奖");
                    } else if (lotteryBetRecords.get(position).getStatus() == 1) {

                        tv_detail_winner.setText("中奖" + lotteryBetRecords.get(position).getPrize() + "元");
                        tv_detail_winner.setTextColor(activity.getResources().getColor(R.color.main_red));

                    } else {
                        tv_detail_winner.setText("未中奖");
                    }

                    dialog_room_lottery_one.setVisibility(View.GONE);
                    dialog_room_lottery_two.setVisibility(View.GONE);
                    dialog_room_lottery_three.setVisibility(View.GONE);
                    dialog_room_lottery_four.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            getLotteryBetRecord();
        }

        smartRefresh.setRefreshHeader(new ClassicsHeader(activity));
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));
        //刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                lotteryOpenTypePage = 1;
                if (lotteryType == 0) {
                    lotteryRoomParme.setId(mID);
                    roomLotteryPresenter.rule(lotteryRoomParme);
                } else if (lotteryType == 1) {
                    getLotteryRecord();
                } else {
                    getLotteryBetRecord();
                }
            }
        });

        //加载
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (lotteryType == 0) {
                    lotteryRoomParme.setId(mID);
                    roomLotteryPresenter.rule(lotteryRoomParme);
                } else if (lotteryType == 1) {
                    getLotteryRecord();
                } else {
                    getLotteryBetRecord();
                }

            }
        });

    }

    /**
     * This rewrites mOpenstr in place and only notifies the adapter built for the same kind.
     * Until lotteryOpen has created the adapter for that kind, only mOpenstr is updated.
     */
    private void freshLotteryOpen(String[] open,int kind){
        mOpenstr.clear();
        if(kind ==2) {
            for (String s : open) {
                mOpenstr.add(s);
            }
            if (lotteryOpenSaiziViewAdapter != null) lotteryOpenSaiziViewAdapter.notifyDataSetChanged();
        } else if(kind ==4){
            String s="";
            // For kind 4 a "+" is put before the last number. Seven numbers a b c d e f g become a
            // b c d e f + g, eight entries in all.
            for (int i=0;i<open.length+1;i++) {
                if(i==6){
                    s="+";
                }else if(i == 7){
                    s=open[i-1];
                } else {
                    s = open[i];
                }
                mOpenstr.add(s);
            }
            if (lotteryOpenLiuheViewAdapter != null) lotteryOpenLiuheViewAdapter.notifyDataSetChanged();
        } else if(kind ==3){
            for (String s : open) {
                mOpenstr.add(s);
            }
            if (lotteryOpenSaicheViewAdapter != null) lotteryOpenSaicheViewAdapter.notifyDataSetChanged();
        } else if(kind ==0){
            for (String s : open) {
                mOpenstr.add(s);
            }
            if (lotteryOpenViewAdapter != null) lotteryOpenViewAdapter.notifyDataSetChanged();
        } else {
            for (String s : open) {
                mOpenstr.add(s);
            }
            if (lotteryOpenViewAdapter != null) lotteryOpenViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the drawn-number strip from the issue's codeJust, split on spaces, choosing the
     * adapter and item layout by kind. Each adapter created here holds mOpenstr, which
     * freshLotteryOpen later refreshes.
     */
    private void lotteryOpen(LotteryRoomModel lotteryRoomModel) {
        String[] open = lotteryRoomModel.getData().getIssuevo().getCodeJust().split(" ");
        mOpenstr.clear();
        if (lotteryRoomModel.getData().getBase().getKind() == 2) {
            for (String s : open) {
                mOpenstr.add(s);
            }
            lotteryOpenSaiziViewAdapter = new LotteryOpenSaiziViewAdapter(activity, R.layout.item_open_lottery_saizi, mOpenstr);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenSaiziViewAdapter);
        } else if (lotteryRoomModel.getData().getBase().getKind() == 4){
            String s="";
            // The same "+" layout as in freshLotteryOpen: seven numbers become eight entries, with
            // "+" at index 6.
            for (int i=0;i<open.length+1;i++) {
                if(i==6){
                    s="+";
                }else if(i == 7){
                    s=open[i-1];
                } else {
                    s = open[i];
                }
                mOpenstr.add(s);
            }
            lotteryOpenLiuheViewAdapter = new LotteryOpenLiuheViewAdapter(activity, R.layout.item_open_lottery_common, mOpenstr);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenLiuheViewAdapter);
        }else if (lotteryRoomModel.getData().getBase().getKind() == 3){
            for (String s : open) {
                mOpenstr.add(s);
            }
            lotteryOpenSaicheViewAdapter = new LotteryOpenSaicheViewAdapter(activity, R.layout.item_open_lottery_saiche, mOpenstr);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenSaicheViewAdapter);
        }else{
            for (String s : open) {
                mOpenstr.add(s);
            }
            lotteryOpenViewAdapter = new LotteryOpenViewAdapter(activity, R.layout.item_open_lottery_common, mOpenstr);
            lotteryOpenRecyclerView.setAdapter(lotteryOpenViewAdapter);
        }
        // Logs str, the list that eventBusAction fills from IM draw messages.
        Log.e("推荐开奖2",str.toString());
    }

    /**
     * tv_betting needs an amount and at least one pick. The confirm button needs at least one pick
     * and an open betting window. Only the confirm button depends on isCanBetting.
     */
    private void setBettingBtn(){
        if(et_betting_account.getText().toString().length() == 0 || bettingComfirmModels.size() == 0){
            tv_betting.setEnabled(false);
            tv_betting.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        } else {
            tv_betting.setEnabled(true);
            tv_betting.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
        }
        boolean canComfirm = bettingComfirmModels.size() != 0 && isCanBetting;
        tv_betting_comfirm.setEnabled(canComfirm);
        tv_betting_comfirm.setBackground(activity.getResources().getDrawable(canComfirm ? R.drawable.btn_common_orange_to_red_shape : R.drawable.btn_common_grey_to_grey_shape));
    }

    //气泡总金额
    private void winner() {
        //修改注金
        for (BettingComfirmModel model : bettingComfirmModels) {
            model.setBettingAccount(bettingAccount * bettingTimes);
        }

        //总注数
        int totalnum = bettingComfirmModels.size();
        account = bettingAccount * totalnum * bettingTimes;

        //预期金额
        double expected_money = 0.0;
        for (BettingComfirmModel model : bettingComfirmModels) {
            if (model.getBettingOdd().length() != 0) {
                expected_money += bettingAccount * Double.parseDouble(model.getBettingOdd());
            }
        }
        String accountStr = CommonUtil.double2Str(account);
        String expected_moneyStr = CommonUtil.double2Str(expected_money * bettingTimes);

        // Html.fromHtml shows the two amounts in yellow inside the summary text.
        tv_lottery_comfirm_statue.setText(Html.fromHtml("已选" + totalnum + "注，共计<font color=#ffff00>" + accountStr + "</font>元，预期可获<font color=#ffff00>" + expected_moneyStr + "</font>元"));

        if (totalnum == 0 || !isCanBetting) {
            setBettingComfirmBtn(false);
        } else {
            setBettingComfirmBtn(true);
        }
    }

    //下注按钮状态
    private void setBettingComfirmBtn(boolean falg) {
        if (falg) {
            tv_betting.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
            tv_betting_comfirm.setEnabled(true);
            tv_betting_comfirm.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
        } else {
            tv_betting.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
            tv_betting_comfirm.setEnabled(false);
            tv_betting_comfirm.setBackground(activity.getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
        }

    }

    /**
     * Written by both timers on every tick, and read by setBettingBtn and winner.
     */
    private boolean isCanBetting = true;//是否可以下注
    /**
     * Cancels any running confirmation countdown and starts a new one of second seconds that ticks
     * each second. A value of zero or less shows closed at once.
     */
    private void initCountDown2(int second) {
        if (cpCountDownTimer2 != null) {
            cpCountDownTimer2.cancel();
        }

        cpCountDownTimer2 = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 125000 ms left gives 125 s, shown as "02:05". Minutes wrap at 60, so 3725 s also
                // shows "02:05".
                countTime = (int) (millisUntilFinished / 1000);

                if (countTime > 0) {
                    // Time above mIcountfdown counts as closed. With fdown 50, 60 s left shows
                    // closed and 40 s left shows "00:40", with betting open.
                    if (countTime <= mIcountfdown && countTime >= 0) {
                        int sec = countTime % 60;
                        int min = countTime / 60 % 60;

                        tv_lotty_time2.setText(String.format("%02d:%02d", min, sec));
                        isCanBetting = true;
                        setBettingBtn();
                        tv_issue.setText("距离" + issue + "期");
                    }else {
                        tv_lotty_time2.setText("封盘中");
                        isCanBetting = false;
                        setBettingBtn();
                    }
                } else {
                    tv_lotty_time2.setText("封盘中");
                    isCanBetting = false;
                    setBettingBtn();
                }
            }


            @Override
            public void onFinish() {
                tv_lotty_time2.setText("封盘中");
                isCanBetting = false;
                setBettingBtn();
            }

        }.start();

    }


    /**
     * Same countdown for the selection page, but it also stops the issue-polling Timer. Restarting
     * this timer, as httpIssueCallback does, ends that polling.
     */
    private void initCountDown(int second) {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }

        if (timer != null){
            timer.cancel();
        }
        cpCountDownTimer = new CountDownTimer(second * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                countTime = (int) (millisUntilFinished / 1000);

                if (countTime > 0) {
                    if (countTime <= mIcountfdown && countTime >= 0) {
                        int sec = countTime % 60;

                        int min = countTime / 60 % 60;

                        tv_lotty_time.setText(String.format("%02d:%02d", min, sec));
                        isCanBetting = true;
                        setBettingBtn();
                    }else {
                        tv_lotty_time.setText("封盘中");
                        isCanBetting = false;
                        setBettingBtn();
                    }
                } else {
                    tv_lotty_time.setText("封盘中");
                    isCanBetting = false;
                    setBettingBtn();
                }
            }


            @Override
            public void onFinish() {
                tv_lotty_time.setText("封盘中");
                isCanBetting = false;
                setBettingBtn();
                // For agent "7703" the next issue and a new countdown of mIcountfdown + 5 seconds
                // are worked out locally. Otherwise timerTask polls the server until
                // httpIssueCallback restarts the timers.
                if(MyApplication.getAGENT().equals("7703")){
                    issue = SDFormatUtil.getLotteryIssue((mIcountfdown + 5) / 60);
                    initCountDown(mIcountfdown + 5);
                    initCountDown2(mIcountfdown + 5);
                }else {
                    timerTask();
                }

                LogUtil.i("倒计时","倒计时结束了");

                // Six seconds after the end, the draw history is reloaded from page 1 if that tab
                // is showing, so the new draw can appear.
                new Handler().postDelayed(new Runnable(){
                    public void run() {

                        if(lotteryType == 1){
                            lotteryOpenTypePage = 1;
                            getLotteryRecord();
                        }

                    }
                }, 6000);
            }

        }.start();

    }


    /**
     * Registering a dismiss listener stops both countdowns at that moment. Timers still running
     * when the window goes away are stopped in onDetachedFromWindow.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        if (cpCountDownTimer2 != null) {
            cpCountDownTimer2.cancel();
        }
        super.setOnDismissListener(listener);
    }

    /**
     * Any drag is turned back to expanded, so the sheet cannot be dragged down to close.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }

    };

    /**
     * The behavior is looked up only once. Later calls just set the callback again.
     */
    public void setmBottomSheetCallback(View view) {
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(view);
        }
        bottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
    }

    CustomMsgCaipiao.BetInfo mBetInfo = null;
    /**
     * Looks through the games of methods 0, 1 and 2 in that order and returns the odds of the
     * first game whose method id matches. It returns "" when nothing matches.
     */
    private String getBetOdd(int methodId) {
        if (mLotteryRoomModel == null) return "";
        List<LotteryRoomModel.DataBean.MethodsBean.GamesBean> gamesBeans = new ArrayList<>();
        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean gamesBean : mLotteryRoomModel.getData().getMethods().get(0).getGames()) {
            if (methodId == (gamesBean.getMethodId())){
               return gamesBean.getOdds();
            }
        }

        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean gamesBean : mLotteryRoomModel.getData().getMethods().get(1).getGames()) {
            if (methodId == (gamesBean.getMethodId())){
                return gamesBean.getOdds();
            }
        }

        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean gamesBean : mLotteryRoomModel.getData().getMethods().get(2).getGames()) {
            if (methodId == (gamesBean.getMethodId())){
                return gamesBean.getOdds();
            }
        }

        return "";
    }


    /**
     * Returns the odds of the game with this bet id, or "" when the room is not loaded or no game
     * matches.
     */
    private String getBetOddById(String betId) {
        if (mLotteryRoomModel == null) return "";
        for (LotteryRoomModel.DataBean.MethodsBean methods : mLotteryRoomModel.getData().getMethods()) {
            for (LotteryRoomModel.DataBean.MethodsBean.GamesBean gamesBean : methods.getGames()) {
                if (betId.equals(gamesBean.getId())) {
                    return gamesBean.getOdds();
                }
            }
        }
        return "";
    }

    /**
     * Current issue number, set by httpCallback, httpIssueCallback, IM act 1 messages or the
     * "7703" local calculation. The page texts read it.
     */
    String issue = "";
    /**
     * Looks through the games of methods 0, 1 and 2 in order and returns the info of the game with
     * this id, or "" when none matches.
     */
    private String getBetName(String betId) {
        if (mLotteryRoomModel == null) return "";
        List<LotteryRoomModel.DataBean.MethodsBean.GamesBean> gamesBeans = new ArrayList<>();
        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean gamesBean : mLotteryRoomModel.getData().getMethods().get(0).getGames()) {
            if (betId.equals(gamesBean.getId())){
                return gamesBean.getInfo();
            }
        }

        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean gamesBean : mLotteryRoomModel.getData().getMethods().get(1).getGames()) {
            if (betId.equals(gamesBean.getId())){
                return gamesBean.getInfo();
            }
        }

        for (LotteryRoomModel.DataBean.MethodsBean.GamesBean gamesBean : mLotteryRoomModel.getData().getMethods().get(2).getGames()) {
            if (betId.equals(gamesBean.getId())){
                return gamesBean.getInfo();
            }
        }

        return "";
    }

    /**
     * Returns the name of the method with this id, or "" when the room has not loaded or no method
     * matches.
     */
    private String getMethodName(int methodId) {
        if (mLotteryRoomModel == null) return "";
        List<LotteryRoomModel.DataBean.MethodsBean> methodsBeans = new ArrayList<>();
        for (LotteryRoomModel.DataBean.MethodsBean methods : mLotteryRoomModel.getData().getMethods()) {
            if (methodId == methods.getId()){
                return methods.getName();
            }
        }

        return "";
    }


    /**
     * Only custom messages of type 101 for this lottery are acted on. Act 4 carries drawn numbers
     * and act 1 carries a new countdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventCustomMsg msg) throws Exception {
        System.gc();
        /*
          防止Act页面已经销毁，在处理事件，造成异常崩溃
         */
        if (activity.isFinishing()) {
            return;
        }
        String id = RoomInformation.roomInfoModel.getGroup_id();

        String conversationPeer = msg.msg.getConversationtPeer();
        if (msg.msg.getType() == 101) {//自定义消息
            CustomMsgCaipiao customMsg = (CustomMsgCaipiao) msg.msg;
            if (customMsg.getAct() == 4 && mID == customMsg.getData().getId()) {
                CustomMsgCaipiao.DataBean data = customMsg.getData();
                LogUtil.i("开奖号码===",data.getLotteryIssue()+"--"+data.getCode());
                // The lottery id modulo 5 is used as the kind here. For 4, str gets the "+"
                // layout, and freshLotteryOpen is passed the raw numbers so it builds the same
                // layout in mOpenstr.
                if((data.getId()%5) == 4){
                    str.clear();
                    String[] res = data.getCode().split(" ");
                    String s="";
                    for (int i=0;i<res.length+1;i++) {
                        if(i==6){
                            s="+";
                        }else if(i == 7){
                            s=res[i-1];
                        } else {
                            s = res[i];
                        }
                        str.add(s);
                    }

                    freshLotteryOpen(res,4);
                }else if(data.getId()%5 == 2){
                    str.clear();
                    String[] res = data.getCode().split(" ");
                    for (String s : res) {
                        str.add(s);
                    }
                    freshLotteryOpen(res,2);
                } else{
                    str.clear();
                    String[] res = data.getCode().split(" ");
                    for (String s : res) {
                        str.add(s);
                    }
                    freshLotteryOpen(res,data.getId()%5);
                }
            }

            // Countdown pushes are ignored for agent "7703", whose timers are computed locally.
            if (customMsg.getAct() == 1 && customMsg.getData().getId() == mID) {
                if(MyApplication.getAGENT().equals("7703")){
                    return;
                }

                // Both timers restart from the pushed seconds. The issue is updated after them, so
                // a timer tick that runs before this line still shows the old issue.
                initCountDown(customMsg.getData().getCutDown());
                initCountDown2(customMsg.getData().getCutDown());
                issue = customMsg.getData().getCurIssue();
                LogUtil.i("IM倒计时","彩票内的倒计时==="+customMsg.getData().getCutDown());
            }
        }
    }


    /**
     * Registration is paired with onStop, so events arrive only while the dialog is started.
     */
    @Override
    protected void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Stops both countdowns and the polling Timer and clears them, so no tick writes to the
     * detached views.
     */
    @Override
    public void onDetachedFromWindow() {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;
        }
        if (cpCountDownTimer2 != null) {
            cpCountDownTimer2.cancel();
            cpCountDownTimer2 = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void httpCallback(LotteryRoomModel lotteryRoomModel) {
        // Failed codes are ignored. On success the model, issue, countdown and close window are
        // stored before either mode reads them.
        if (lotteryRoomModel.getCode() == 0) {
            mLotteryRoomModel = lotteryRoomModel;
            issue = lotteryRoomModel.getData().getIssuevo().getIssue();
            countTime = lotteryRoomModel.getData().getIssuevo().getCountdown();
            tv_lotteryName.setText(lotteryRoomModel.getData().getBase().getName());
            mIcountfdown = lotteryRoomModel.getData().getBase().getFdown();

            if(mBetInfo != null){
                // bet_select holds one id or several joined by "_": "11_12" gives two bets. Name
                // and odds come from the loaded games, the method name from mBetInfo's method id,
                // and the stake from the price.
                if(mBetInfo.getBet_select().contains("_")){
                    String[] betIds = mBetInfo.getBet_select().split("_");
                    for (String betID : betIds) {
                        BettingComfirmModel model1 = new BettingComfirmModel();
                        String odd = getBetOddById(betID);
                        String betName = getBetName(betID);
                        String methodName = getMethodName(mBetInfo.getMethod_id());
                        model1.setBettingId(betID);
                        model1.setBettingTypeName(methodName);
                        model1.setBettingName(betName);
                        model1.setBettingAccount(mBetInfo.getPrice());
                        model1.setBettingOdd(odd);
                        bettingComfirmModels.add(model1);
                    }
                } else {
                    BettingComfirmModel model = new BettingComfirmModel();

                    String odd = getBetOddById(mBetInfo.getBet_select());
                    String betName = getBetName(mBetInfo.getBet_select());
                    String methodName = getMethodName(mBetInfo.getMethod_id());
                    model.setBettingId(mBetInfo.getBet_select());
                    model.setBettingTypeName(methodName);
                    model.setBettingName(betName);
                    model.setBettingAccount(mBetInfo.getPrice());
                    model.setBettingOdd(odd);
                    bettingComfirmModels.add(model);
                }

                tv_issue.setText("距离" + issue + "期");
                bettingAccount = mBetInfo.getPrice();
                // bettingComfirm creates the confirmation adapter, so the notify two lines down
                // has one to call.
                bettingComfirm();
                winner();
                lotteryBettingComfirmViewAdapter.notifyDataSetChanged();
                // BetInfo mode only starts the confirmation countdown and returns before the
                // method tabs, drawn numbers and odds grid are set up.
                if(MyApplication.getAGENT().equals("7703")){
                    initCountDown2(SDFormatUtil.getCutDown((mIcountfdown + 5) / 60));
                }else {
                    initCountDown2(countTime);
                }
                return;
            }

            if(MyApplication.getAGENT().equals("7703")){
                int cutDown = SDFormatUtil.getCutDown((mIcountfdown + 5) / 60);
                initCountDown(cutDown);
                initCountDown2(cutDown);
            } else {
                initCountDown(countTime);
                initCountDown2(countTime);
            }

            // Reads methods 0, 1 and 2, so the lottery must define at least three methods.
            tv_lotteryName1.setText(lotteryRoomModel.getData().getMethods().get(0).getName());
            tv_lotteryName2.setText(lotteryRoomModel.getData().getMethods().get(1).getName());
            tv_lotteryName3.setText(lotteryRoomModel.getData().getMethods().get(2).getName());
            betttingTypeName = lotteryRoomModel.getData().getMethods().get(0).getName();

            lotteryOpen(lotteryRoomModel);
            lotteryOdds(lotteryRoomModel, 0);
        }

    }
    /**
     * A message with what 0 asks the presenter for the current issue.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == 0){
                lotteryRoomParme.setId(mID);
                roomLotteryPresenter.issue(lotteryRoomParme);
            }
        }
    };

    /**
     * Mirror of the last IM draw numbers, using the same "+" layout for kind 4. It is only logged.
     */
    List<String> str = new ArrayList<>();
    /**
     * A new issue restarts both countdowns, which also stops any polling Timer, then refreshes the
     * drawn numbers with the stored kind once the room model exists.
     */
    @Override
    public void httpIssueCallback(LotteryIssueModel model) {
        if (model.getCode() == 0) {
            issue = model.getData().getIssue();
            tv_issue.setText("距离" + issue + "期");
            countTime = model.getData().getCountdown();

            if(MyApplication.getAGENT().equals("7703")){
                int cutDown = SDFormatUtil.getCutDown((mIcountfdown + 5) / 60);
                initCountDown(cutDown);
                initCountDown2(cutDown);
            }else {
                initCountDown(countTime);
                initCountDown2(countTime);
            }

            String[] res = model.getData().getCodeJust().split(" ");

            if(mLotteryRoomModel!=null){
                freshLotteryOpen(res,mLotteryRoomModel.getData().getBase().getKind());
            }

            LogUtil.i("倒计时","倒计时开始了==="+countTime);
        }
    }


    //timer

    private Timer timer;
    private int timeNum = 0;
    /**
     * The first run is after 1 s and then one runs each second. timeNum reaches 6, 9, 12 and so
     * on, so the issue is requested about 7, 10 and 13 seconds in, and every 3 s after that. The
     * task runs on the Timer's own thread, not the main thread.
     */
    private void timerTask() {
        timeNum = 0;
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (timeNum >= 6) {
                    if(timeNum % 3 == 0){
                        refreshIssue();
                    }
                }
                timeNum++;
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    //刷新开奖
    private void refreshIssue() {
        lotteryRoomParme.setId(mID);
        roomLotteryPresenter.issue(lotteryRoomParme);
        freshCount = 1;
    }


    @Override
    public void httpRecordCallback(LotteryDetailBean lotteryDetailBean) {
        // Both refresh indicators are closed whatever the outcome, so the list never stays stuck
        // loading.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }

        if (lotteryDetailBean.getCode() == 0) {

            if (lotteryOpenTypePage == 1) {
                lotteryOpens.clear();
            }
            // Each row is tagged with the lottery kind so the adapter can draw it. Rows are
            // dropped while the room model is still null.
            for (LotteryDetailBean.DataDTOX.DataDTO datum : lotteryDetailBean.getData().getData()) {
                if(mLotteryRoomModel==null){
                    continue;
                }
                datum.setType(mLotteryRoomModel.getData().getBase().getKind());
                lotteryOpens.add(datum);
            }
            lotteryTypeOpenLotteryViewAdapter.notifyDataSetChanged();
            // Paging moves on only when the server reports more. Otherwise load more is turned off
            // until a tab switch or refresh.
            if (lotteryDetailBean.getData().isHas_next()) {
                lotteryOpenTypePage++;
                smartRefresh.setEnableLoadMore(true);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void httpBetCallback(RoomBalanceModel roomBalanceModel) {

        // On success the dialog is closed through the activity's static reference, and the new
        // balance is saved locally and shown.
        if (roomBalanceModel.getCode() == 0) {
            RoomMainActivity.mLotteryDialog.dismiss();
            ToastUtils.show("下注成功");
            Person p = PersonDaoImpl.getInstances().query();
            p.setTotal_account(roomBalanceModel.getData().getMoney());
            PersonDaoImpl.getInstances().updata(p);
            tv_diamonds.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元");
            tv_diamonds_two.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元");
        } else{
            ToastUtils.show(roomBalanceModel.getMsg());
        }

    }

    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel lotteryBetRecordModel) {

        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }

        // Page 1 replaces the list, and later pages append to it.
        if (lotteryBetRecordModel.getCode() == 0) {
            if (lotteryOpenTypePage == 1) {
                lotteryBetRecords.clear();
            }
            lotteryBetRecords.addAll(lotteryBetRecordModel.getData().getData());
            lotteryTypeBetRecordViewAdapter.notifyDataSetChanged();

            if (lotteryBetRecordModel.getData().isHas_next()) {
                lotteryOpenTypePage++;
                smartRefresh.setEnableLoadMore(true);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
        }

    }

    @Override
    public void httpRuleCallback(LotteryRuleModel lotteryRuleModel) {

        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }

        // Rules come as a single list, so it is replaced whole and load more is turned off.
        if (lotteryRuleModel.getCode() == 0) {
            lotteryRules.clear();
            lotteryRules.addAll(lotteryRuleModel.getData());
            lotteryTypePlayRuleViewAdapter.notifyDataSetChanged();
            smartRefresh.setEnableLoadMore(false);
        }

    }

    /**
     * Ends both refresh indicators and shows the error text as a toast.
     */
    @Override
    public void httpError(String error) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }

        ToastUtils.show(error);
    }

    /**
     * Issue request failures are not reported, and a running polling Timer keeps sending requests.
     */
    @Override
    public void httpIssueError(String error) {
    }
}
