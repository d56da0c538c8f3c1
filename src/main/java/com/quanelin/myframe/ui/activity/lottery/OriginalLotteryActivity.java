/*
 * Shows one lottery kind: its current issue, the drawn codes, a countdown to the next draw, and
 * one tab per betting method. initViewAndData reads the name and kind_id extras and asks the
 * presenter for the initial data. httpCallback builds the tabs and their fragments and requests a
 * refresh. Each httpRefreshCallback restarts the countdown, and the countdown's finish schedules
 * the next refresh, so the page keeps polling on its own. The radio buttons and the fragments list
 * share index order, and tempFragment tracks which fragment is visible.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.ui.adapter.game.LotteryLotterNewAdapter;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.RoomLotteryDetailFragment;
import com.quanelin.myframe.ui.fragment.game.contract.OriginalLotteryContract;
import com.quanelin.myframe.ui.fragment.game.presenter.OriginalLotteryPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OriginalLotteryActivity extends BaseMvpActivity<OriginalLotteryPresenter> implements OriginalLotteryContract.View {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.head_right)
    TextView headRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.lottery_recycler)
    RecyclerView lotteryRecycler;
    @BindView(com.allen.library.R.id.container)
    LinearLayout container;
    @BindView(R.id.bqqs)
    TextView bqqs;
    @BindView(R.id.lottery_time)
    TextView lottery_time;
    private String name;
    /**
     * id is the kind id from the intent. countdown holds the last refresh's seconds until the draw
     * and is read by the running timer. fdown comes from the initial data and limits when the
     * clock text appears.
     */
    private int id, countdown, fdown;
    private RoomLotteryDetailFragment roomLotteryDetailFragment;
    /**
     * Filled in method order, which is the same order as the radio buttons.
     */
    private List fragments;
    /**
     * The fragment currently shown in the container, or null before the first switch.
     */
    private Fragment tempFragment;

    /**
     * Built once with the kind id and reused for the init request and every refresh request.
     */
    private LotteryOutParme lotteryOutParme;
    private CountDownTimer cpCountDownTimer;

    /**
     * Returns the fragment at the same position as the checked radio button, or null while no
     * fragments have been built; index must be below the list size.
     */
    private Fragment getFragment(int index) {
        if (fragments != null && fragments.size() > 0) {
            return (Fragment) fragments.get(index);
        }
        return null;
    }

    /**
     * Restarts the single shared timer, cancelling any earlier one first so two timers never write
     * lottery_time at once. totalTime is in seconds, with one tick per second. The text becomes
     * mm:ss only when the remaining seconds are at most fdown and within countdown; earlier ticks
     * and the zero tick show the fixed status text. E.g. with fdown 60, 75 s left shows the status
     * text and 59 s shows 00:59. Minutes are taken mod 60, so 3725 s would show 02:05.
     */
    private void initCountDown(int totalTime, final int fdown) {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
        cpCountDownTimer = new CountDownTimer(totalTime * 1000, 1000) {
            int countTime;

            @Override
            public void onTick(long millisUntilFinished) {
                countTime = (int) (millisUntilFinished / 1000);
                if (countTime > 0) {
                    if (countTime <= countdown && fdown - countTime >= 0) {
                        int seconds = countTime % 60;
                        int minutes = (countTime / 60) % 60;
                        String formattedTime = String.format("%02d:%02d", minutes, seconds);
                        if (formattedTime != null) {
                            lottery_time.setText(formattedTime);
                        }
                    } else {
                        lottery_time.setText("封盘中");
                    }

                } else {
                    lottery_time.setText("封盘中");
                }
            }

            @Override
            public void onFinish() {
                lottery_time.setText("封盘中");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.lotteryRefresh(lotteryOutParme);
                    }
                }, 5000);

            }
        };
        cpCountDownTimer.start();
    }

    /**
     * A request for the fragment that is already visible does nothing. The target is added to the
     * container on first use and only shown afterwards, so each fragment is created once and keeps
     * its state while hidden.
     */
    private void switchFragment(Fragment nowFragment, Fragment toFragment) {
        if (tempFragment != toFragment) {
            tempFragment = toFragment;
            if (toFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!toFragment.isAdded()) { // 先判断是否被add过
                    if (nowFragment != null) {
                        transaction.hide(nowFragment);
                    }
                    transaction.add(com.allen.library.R.id.container, toFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    if (nowFragment != null) {
                        transaction.hide(nowFragment);
                    }
                    transaction.show(toFragment).commit(); // 隐藏当前的fragment，显示下一个
                }
            }
        }
    }

    /**
     * The dialog is built once with the first id and name and then reused; returning when it is
     * already added keeps repeated taps from showing it twice.
     */
    protected void addRoomLotteryView(int id) {
        if (roomLotteryDetailFragment == null) {
            roomLotteryDetailFragment = new RoomLotteryDetailFragment(id, name);
        }
        if (roomLotteryDetailFragment.isAdded()) {
            return;
        }

        roomLotteryDetailFragment.show(getSupportFragmentManager(), "Dialog");

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_original_lottery;
    }

    /**
     * Handles the initial data: fills in the issue, title and fdown, requests the first refresh,
     * shows the current codes, then builds one tab and fragment per method.
     */
    @Override
    public void httpCallback(LotteryOutInitBean bean) {
        if (bean.getCode() == 0) {
            LotteryOutInitBean.DataDTO.IssuevoDTO dto = bean.getData().getIssuevo();
            bqqs.setText(dto.getIssue());
            headTitle.setText(bean.getData().getBase().getName());
            // Set before the refresh request below, whose callback hands fdown to the timer.
            fdown = bean.getData().getBase().getFdown();
            mPresenter.lotteryRefresh(lotteryOutParme);

            // The code string is split on single spaces, one list item per code; e.g. "1 2 3"
            // gives three items.
            List<String> explodeCode = Arrays.asList(dto.getCodeJust().split(" "));
            LotteryLotterNewAdapter lotteryLotterNewAdapter = new LotteryLotterNewAdapter(R.layout.item_lottery, explodeCode, this, id % 5);
            lotteryRecycler.setAdapter(lotteryLotterNewAdapter);

            List<LotteryOutInitBean.DataDTO.MethodsDTO> methodsDTOList = bean.getData().getMethods();

            for (int i = 0; i < methodsDTOList.size(); i++) {
                List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> gamesDTOList = bean.getData().getMethods().get(i).getGames();
                // One fragment per method, added in the same order as its radio button; the method
                // id is read from the method's first game.
                fragments.add(new LottertFragment(gamesDTOList, id, i, gamesDTOList.get(0).getMethodId()));
                RadioButton radioButton = new RadioButton(this);
                LotteryOutInitBean.DataDTO.MethodsDTO dataDTO = methodsDTOList.get(i);
                radioButton.setText(dataDTO.getName());
                // The first tab gets the left-end background, the second gets the middle one, and
                // every later tab gets the right-end one.
                if (i == 0) {
                    radioButton.setBackground(getResources().getDrawable(R.drawable.lottery_bg_selector_left));
                } else if (i == 1) {
                    radioButton.setBackground(getResources().getDrawable(R.drawable.lottery_bg_selector_center));
                } else {
                    radioButton.setBackground(getResources().getDrawable(R.drawable.lottery_bg_selector_right));
                }
                radioButton.setTextColor(getResources().getColorStateList(R.drawable.action_text_selector1));


                // An empty state drawable hides the radio circle, so only the background and text
                // show.
                radioButton.setButtonDrawable(new StateListDrawable());
                radioButton.setGravity(Gravity.CENTER);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                // An equal weight on every tab shares the group's space evenly.
                params.weight = 1;
                radioButton.setLayoutParams(params);

                radioGroup.addView(radioButton);
            }

            // Checking the first tab fires the group listener, which shows fragment 0;
            // switchFragment then finds that fragment already current.
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
            radioButton.setChecked(true);
            switchFragment(tempFragment, (Fragment) fragments.get(0));
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        ToastUtils.showShort(error);
    }

    /**
     * Each refresh sets the current issue, restarts the timer with the server's countdown, and
     * replaces the code adapter with one built from the new codes.
     */
    @Override
    public void httpRefreshCallback(LotteryRefreshBean bean) {
        if (bean.getCode() == 0) {
            // Stored in the field because the running timer's onTick compares against it.
            countdown = bean.getData().getCountdown();
            bqqs.setText(bean.getData().getIssue());
            initCountDown(countdown, fdown);
            List<String> explodeCode = Arrays.asList(bean.getData().getCodeJust().split(" "));
            LotteryLotterNewAdapter lotteryLotterNewAdapter = new LotteryLotterNewAdapter(R.layout.item_lottery, explodeCode, this, id % 5);
            lotteryRecycler.setAdapter(lotteryLotterNewAdapter);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        // Defaults to 0 when the extra is missing; the value is also passed to the code adapter as
        // id % 5.
        id = intent.getIntExtra("kind_id", 0);
        headRight.setText("更多");
        headRight.setTextColor(getResources().getColor(R.color.main_red));
        headTitle.setText(name);
        lotteryOutParme = new LotteryOutParme();
        lotteryOutParme.setId(id);

        lotteryRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mPresenter.lotteryOutInit(lotteryOutParme);

        // Starts empty and is filled only by httpCallback, with one entry per method.
        fragments = new ArrayList();

        // The checked button's position in the group selects the fragment with the same index.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = group.findViewById(checkedId);
                int index = group.indexOfChild(radioButton);
                Fragment toFragment = getFragment(index);
                switchFragment(tempFragment, toFragment);
            }
        });
    }

    /**
     * Back closes the screen; the right header label opens the detail dialog for this kind.
     */
    @OnClick({R.id.back, R.id.head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.head_right:
                addRoomLotteryView(id);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the views of a finished screen.
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
        }
    }
}
