/*
 * Lets the user pick games of one lottery play from a grid, choose a stake and place the bet from
 * a bottom popup. initViewAndData restores the arguments, builds the stake and multiple option
 * lists and picks the grid width. The bet button checks the typed amount and opens showBetPop,
 * which binds the popup views, asks the presenter for the current issue and prepares the bet. The
 * presenter replies through httpOutInitCallback and httpRefreshCallback, which restart one shared
 * CountDownTimer, and through httpCallback after a bet, which stores and shows the new balance.
 * postBet keeps lotteryOutBetParme and the summary line in step with the chosen games, chip and
 * multiple.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.LotteryBetBean;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.parme.LotteryOutBetParme;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.adapter.game.BeishuAdapter;
import com.quanelin.myframe.ui.adapter.game.BetDetailAdapter;
import com.quanelin.myframe.ui.adapter.game.ChooseLotteryAdapter;
import com.quanelin.myframe.ui.adapter.game.ChooseMoneyLotteryAdapter;
import com.quanelin.myframe.ui.fragment.game.contract.LottertContract;
import com.quanelin.myframe.ui.fragment.game.presenter.LottertPresenter;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LottertFragment extends BaseMvpFragment<LottertPresenter> implements LottertContract.View {

    /**
     * id is the play index that, together with lotteryId, picks the grid width in initViewAndData;
     * methodId is copied into every bet by postBet.
     */
    private int id;
    private String methodId;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.lottery_recycler)
    RecyclerView lotteryRecycler;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    /**
     * These popup fields, and bt_touzhu below, are only assigned inside showBetPop, yet
     * httpCallback, httpOutInitCallback, httpRefreshCallback and the timer write to them, so those
     * paths rely on the popup having been opened.
     */
    private TextView pop_qishu;
    private TextView pop_time;
    private TextView pop_yue;
    private View bt_quxiao;
    private TextView bt_touzhu;
    /**
     * The games chosen in the grid, read from chooseLotteryAdapter each time the popup opens and
     * handed to betDetailAdapter, so removing an entry from it also changes the detail list.
     */
    private List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> choiceData;
    @BindView(R.id.touzhu)
    TextView touzhu;
    private List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> games;
    private ChooseLotteryAdapter chooseLotteryAdapter;
    private BetDetailAdapter betDetailAdapter;
    @BindView(R.id.btn_recharge)
    TextView btn_recharge;
    @BindView(R.id.tz_recycler)
    RecyclerView tz_recycler;
    private int lotteryId;
    /**
     * Per-game stake in whole units before the multiple; it starts as the first money option and
     * is replaced by the typed amount once the bet button's checks pass.
     */
    private int chip;
    private List<String> beishulist;
    /**
     * countdown holds the seconds left in the current issue; fdown, below, is set only by
     * httpOutInitCallback and is passed again on every refresh.
     */
    private int countdown;
    private TextView pop_recharge;
    private int fdown;

    public LottertFragment() {
    }

    /**
     * @param lotteryId 彩种id
     * @param id        玩法id
     * @param methodId  子玩法id
     */
    public LottertFragment(List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> games, int lotteryId, int id, String methodId) {
        this.games = games;
        this.lotteryId = lotteryId;
        this.id = id;
        this.methodId = methodId;
        // Every value is also put in the arguments, which initViewAndData reads back, so a
        // fragment rebuilt through the no-argument constructor gets the same games and ids; the
        // Serializable cast throws a ClassCastException if the list type is not serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("games", (Serializable) games);
        bundle.putInt("lotteryId", lotteryId);
        bundle.putInt("id", id);
        bundle.putString("methodId", methodId);
        setArguments(bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_lotter;
    }

    @Override
    public void httpCallback(LotteryBetBean betBean) {

        // On code 0 the returned balance is saved under USER_MONEY, where onResume and
        // onHiddenChanged read it back, and is shown in both the page and popup balance labels;
        // the message toast appears in both branches.
        if (betBean.getCode() == 0) {
            double money = betBean.getData().getMoney();
            SPUtils.getInstance().put(Contants.USER_MONEY, com.quanelin.myframe.utils.CommonUtil.double2Str(money));
            tv_yue.setText(com.quanelin.myframe.utils.CommonUtil.double2Str(money));
            pop_yue.setText(com.quanelin.myframe.utils.CommonUtil.double2Str(money));
            Toast.makeText(getActivity(), betBean.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), betBean.getMsg(), Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void httpError(String msg) {

    }

    @Override
    public void httpOutInitCallback(LotteryOutInitBean initBean) {
        // A non-zero code is ignored without a message. The countdown field is stored before
        // initCountDown runs, because each tick compares against it.
        if (initBean.getCode() == 0) {
            LotteryOutInitBean.DataDTO.IssuevoDTO issuevo = initBean.getData().getIssuevo();


            pop_qishu.setText(issuevo.getIssue());
            fdown = initBean.getData().getBase().getFdown();
            countdown = initBean.getData().getIssuevo().getCountdown();
            initCountDown(countdown, fdown);

        }
    }

    @Override
    public void httpRefreshCallback(LotteryRefreshBean refreshBean) {

        if (refreshBean.getCode() == 0) {
            // Only the issue label and countdown change here; the fdown from the last init
            // response is reused.
            countdown = refreshBean.getData().getCountdown();

            pop_qishu.setText(refreshBean.getData().getIssue());

            initCountDown(countdown, fdown);
        } else {

            ToastUtils.showShort(refreshBean.getMsg());

        }
    }

    /**
     * Only one timer runs at a time: initCountDown cancels the previous one before creating a new
     * one, and the cancel button and onDestroy also stop it.
     */
    private CountDownTimer cpCountDownTimer;//倒计时
    private LotteryOutBetParme lotteryOutBetParme;
    /**
     * Built once in initViewAndData with only the lottery id, and reused for both the init request
     * and the refresh requests.
     */
    private LotteryOutParme lotteryOutParme;
    private List<String> betIds_list;
    /**
     * Reset to the first beishulist entry, 1, each time the popup opens.
     */
    private int multiple;
    private TextView pop_lottery_deteal;

    /**
     * Counts down the given number of seconds in one-second ticks. It switches the popup between
     * an open state, with mm:ss shown and an orange, clickable bet button, and the 封盘中 state, with
     * a grey button that cannot be clicked.
     */
    private void initCountDown(int second, int fdown) {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        int i = second * 1000;
        cpCountDownTimer = new CountDownTimer(i, 1000) {
            private int countTime;

            @Override
            public void onTick(long millisUntilFinished) {

                // Ticks that arrive after the host activity is gone or finishing return early,
                // because the view updates below load drawables through getActivity().
                if (getActivity() != null) {

                    if (getActivity().isFinishing()) {


                        return;
                    }
                } else {
                    return;
                }

                // Worked case: with countdown 90 and fdown 60, a tick at 75 s left fails fdown -
                // countTime >= 0 and shows the closed state. A tick at 45 s left passes both tests
                // and shows 00:45 with the button enabled.
                countTime = (int) (millisUntilFinished / 1000);
                if (countTime > 0) {
                    if (countTime <= countdown && fdown - countTime >= 0) {
                        // Minutes are taken modulo 60, so 3700 s left shows as 01:40.
                        String value = String.format("%02d:%02d", countTime / 60 % 60, countTime % 60);
                        if (value != null) {
                            pop_time.setText(value);
                        }
                        bt_touzhu.setClickable(true);
                        bt_touzhu.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));

                    } else {
                        pop_time.setText("封盘中");
                        bt_touzhu.setClickable(false);

                        bt_touzhu.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                    }
                } else {
                    // Reached in the final second, since a millisUntilFinished value under 1000
                    // truncates to 0.
                    pop_time.setText("封盘中");
                    bt_touzhu.setClickable(false);
                    bt_touzhu.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                }

            }

            @Override
            public void onFinish() {
                if (getActivity() != null) {

                    if (getActivity().isFinishing()) {
                        return;
                    }
                } else {
                    return;
                }
                pop_time.setText("封盘中");
                bt_touzhu.setClickable(false);
                bt_touzhu.setBackground(getActivity().getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));

                // Five seconds after the end, the same lotteryOutParme goes to lotteryRefresh. Its
                // reply in httpRefreshCallback starts the next timer, so the countdown continues
                // from issue to issue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mPresenter.lotteryRefresh(lotteryOutParme);

                    }
                }, 5000);
            }


        }.start();
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Values are read from the arguments rather than the constructor fields, so this also
        // works after the system recreates the fragment with the no-argument constructor.
        games = (List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO>) getArguments().getSerializable("games");
        lotteryId = getArguments().getInt("lotteryId");
        id = getArguments().getInt("id");
        methodId = getArguments().getString("methodId");
        // Stake options; the first one, 2, is preselected and copied into chip and et_money.
        ArrayList<String> moneylist = new ArrayList<>();
        moneylist.add("2");
        moneylist.add("5");
        moneylist.add("10");
        moneylist.add("50");
        moneylist.add("100");
        moneylist.add("500");
        // Multiple options shown in the popup, where the first entry is preselected.
        beishulist = new ArrayList<>();
        beishulist.add("1");
        beishulist.add("2");
        beishulist.add("5");
        beishulist.add("10");
        beishulist.add("20");
        beishulist.add("50");
        beishulist.add("100");
        // Only the lottery id is set here; postBet fills in the rest before any bet is sent.
        lotteryOutBetParme = new LotteryOutBetParme();
        lotteryOutBetParme.setLotteryId(lotteryId);


        lotteryOutParme = new LotteryOutParme();
        lotteryOutParme.setId(lotteryId);
        tz_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        ChooseMoneyLotteryAdapter chooseMoneyLotteryAdapter = new ChooseMoneyLotteryAdapter(R.layout.item_money, moneylist, getActivity());
        tz_recycler.setAdapter(chooseMoneyLotteryAdapter);
        chooseMoneyLotteryAdapter.setClickPosition(0);
        chip = Integer.parseInt(moneylist.get(0));
        et_money.setText(String.valueOf(chip));
        // Picking a stake overwrites both chip and the text box, and notifyDataSetChanged redraws
        // the highlight.
        chooseMoneyLotteryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                chooseMoneyLotteryAdapter.setClickPosition(position);
                chip = Integer.parseInt(moneylist.get(position));
                et_money.setText(String.valueOf(chip));


                adapter.notifyDataSetChanged();

            }
        });
        // The remainder of lotteryId divided by 5 picks one of five span tables, and the play id
        // picks within it. For example, lotteryId 7 and id 1 lead to switch2Id and a 6-column
        // grid. A negative lotteryId, or an id outside 0 to 2, matches no branch, so the grid gets
        // no layout manager and chooseLotteryAdapter is never created.
        switch (lotteryId % 5) {
            case 0:
                switch0Id(this.id);
                break;
            case 1:
                switch1Id(this.id);
                break;
            case 2:
                switch2Id(this.id);
                break;
            case 3:
                switch3Id(this.id);
                break;

            case 4:
                switch4Id(this.id);
                break;

        }
    }

    @OnClick({R.id.btn_recharge, R.id.touzhu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.touzhu:
                // The typed amount overrides the chosen option. It must be non-empty, pass
                // SDFormatUtil.isInteger and not be 0 before the popup opens.
                String trim = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("请输入投注金额");

                    return;
                }
                if (SDFormatUtil.isInteger(trim)) {
                    chip = Integer.parseInt(trim);
                } else {
                    ToastUtils.showShort("请输入整数金额");

                    return;
                }

                if (chip == 0) {

                    ToastUtils.showShort("请输入投注金额");

                    return;
                }
                showBetPop();
                break;
        }
    }

    private void showBetPop() {


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bet, null);

        // The popup takes linearlayout's measured width and is shown at its bottom, so it spans
        // the page.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .size(linearlayout.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                //显示范围背景变暗
                .enableBackgroundDark(true)
                //设置背景变暗透明度
                .setBgDarkAlpha(0.7f).create().showAtLocation(linearlayout, Gravity.BOTTOM, 0, 0);

        // If the selection is empty, postBet produces empty bet ids and a total of 0.
        choiceData = chooseLotteryAdapter.getChoiceData();
        pop_qishu = view.findViewById(R.id.pop_qishu);
        pop_time = view.findViewById(R.id.pop_time);
        bt_quxiao = view.findViewById(R.id.bt_quxiao);
        pop_recharge = view.findViewById(R.id.pop_recharge);
        pop_lottery_deteal = view.findViewById(R.id.pop_lottery_deteal);
        // The issue is requested only after pop_qishu and pop_time are bound, because the reply
        // and the timer write into them.
        mPresenter.lotteryOutInit(lotteryOutParme);
        RecyclerView bsRecyler = view.findViewById(R.id.bs_recyler);
        bsRecyler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        BeishuAdapter beishuAdapter = new BeishuAdapter(R.layout.item_beishu, beishulist, getActivity());
        bsRecyler.setAdapter(beishuAdapter);
        beishuAdapter.setClickPosition(0);
        multiple = Integer.parseInt(beishulist.get(0));
        beishuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                beishuAdapter.setClickPosition(position);
                multiple = Integer.parseInt(beishulist.get(position));

                // Changing the multiple recomputes the amounts and the bet parameters immediately.
                postBet(choiceData);

                adapter.notifyDataSetChanged();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.bet_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        betDetailAdapter = new BetDetailAdapter(R.layout.item_bet_detail, choiceData, getActivity());
        recyclerView.setAdapter(betDetailAdapter);
        betDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               // The removed game is taken out of the shared list, its id is passed to the grid
               // through setCheckId, and both lists are redrawn. choiceData is then read again
               // from the grid adapter before the totals are recomputed.
               String gameid =choiceData.get(position).getId();
                choiceData.remove(position);
                chooseLotteryAdapter.setCheckId(gameid);
                adapter.notifyDataSetChanged();
                chooseLotteryAdapter.notifyDataSetChanged();
                choiceData = chooseLotteryAdapter.getChoiceData();
                postBet(choiceData);
            }
        });
        bt_touzhu = view.findViewById(R.id.bt_touzhu);
        pop_yue = view.findViewById(R.id.pop_yue);
        pop_yue.setText(SPUtils.getInstance().getString(Contants.USER_MONEY));
        bt_touzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the parameters as postBet last filled them; the reply arrives in
                // httpCallback.
                mPresenter.lotteryBet(lotteryOutBetParme);


            }
        });
        bt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the popup also stops the timer, so ticks no longer update the popup
                // views.
                customPopWindow.dissmiss();

                if (cpCountDownTimer != null) {
                    cpCountDownTimer.cancel();
                }
            }
        });
        pop_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        // Fills in the totals and bet parameters for the current selection and multiple before the
        // user taps anything.
        postBet(choiceData);
    }


    /**
     * Joins the game ids with '&', adds up each game's odds times chip times multiple, and sets
     * each game's money to chip times multiple. Worked case: chip 10, multiple 2, and games a and
     * b with odds 1.98 and 2.5 give bet ids 'a&b', 20 per game, a total of 2*10*2 = 40 and an
     * expected 1.98*20 + 2.5*20 = 89.6. Odds that are not numeric make Double.parseDouble throw.
     */
    private void postBet(List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> games) {
        String gameId = "";
        for (int i = 0; i < games.size(); i++) {
            if (i == 0) {
                gameId = games.get(0).getId();
            } else {
                gameId = gameId + "&" + games.get(i).getId();
            }
        }
        double odds = 0;
        for (int i = 0; i < games.size(); i++) {
            odds += Double.parseDouble(games.get(i).getOdds()) * chip * multiple;
            games.get(i).setMoney(chip * multiple);
        }
        // The chip sent is the per-game amount, not the total across all games, and the anchor is
        // always -1.
        lotteryOutBetParme.setAnchor(-1);
        lotteryOutBetParme.setLotteryId(lotteryId);
        lotteryOutBetParme.setMethodId(methodId);
        lotteryOutBetParme.setBetIds(gameId);
        lotteryOutBetParme.setChip(chip * multiple);

        betDetailAdapter.notifyDataSetChanged();
        pop_lottery_deteal.setText("已选" + games.size() + "注,共计" + games.size() * chip * multiple + "元,预期可获" + com.quanelin.myframe.utils.CommonUtil.double2Str(odds));
    }


    /**
     * Maps play id 0, 1 or 2 to a grid of 6, 3 or 5 columns; the other switch methods below map
     * the same ids to their own column counts.
     */
    private void switch0Id(int id) {
        if (id == 0) {
            setLayout(6);
        } else if (id == 1) {
            setLayout(3);
        } else if (id == 2) {
            setLayout(5);
        }
    }

    private void switch1Id(int id) {
        if (id == 0) {
            setLayout(6);
        } else if (id == 1) {
            setLayout(4);


        } else if (id == 2) {
            setLayout(4);
        }
    }

    private void switch2Id(int id) {
        if (id == 0) {

            setLayout(4);
        } else if (id == 1) {
            setLayout(6);


        } else if (id == 2) {
            setLayout(6);
        }
    }

    private void switch3Id(int id) {
        if (id == 0) {
            setLayout(5);
        } else if (id == 1) {
            setLayout(4);


        } else if (id == 2) {
            setLayout(4);
        }
    }

    private void switch4Id(int id) {
        if (id == 0) {
            setLayout(4);
        } else if (id == 1) {
            setLayout(6);


        } else if (id == 2) {
            setLayout(3);
        }
    }


    /**
     * Rebuilds the grid with spanCount columns and a new ChooseLotteryAdapter over games. Tapping
     * a game passes its id to setCheckId and redraws the grid, and showBetPop later reads this
     * adapter's choice list.
     */
    private void setLayout(int spanCount) {
        lotteryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        chooseLotteryAdapter = new ChooseLotteryAdapter(R.layout.item_choose_lottery, games, getActivity());
        lotteryRecycler.setAdapter(chooseLotteryAdapter);
        chooseLotteryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = games.get(position).getId();
                chooseLotteryAdapter.setCheckId(id);
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so that its ticks and its final refresh scheduling do not run against a
        // destroyed fragment.
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;

        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the balance saved under USER_MONEY, which httpCallback updates after a bet, each
        // time the fragment is shown or hidden.
        String userMoney = SPUtils.getInstance().getString(Contants.USER_MONEY);
        tv_yue.setText(userMoney);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The same balance reload runs on every resume, so a change made on another screen, such
        // as recharge, appears here.
        String userMoney = SPUtils.getInstance().getString(Contants.USER_MONEY);
        tv_yue.setText(userMoney);

    }
}
