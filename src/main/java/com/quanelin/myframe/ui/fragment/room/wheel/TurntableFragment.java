/*
 * Lottery wheel screen. On start it asks the presenter for the wheel's prizes and for its rule
 * list, and the callbacks fill in the view. The prize response sets the remaining spin count and
 * configures a ten-slot WheelSurfView with a listener. A tap on start asks the server for a
 * result; that callback maps the won prize to a slot and starts the animation, and the end of the
 * animation reports the prize. The start button is disabled while a request or a spin is pending
 * and enabled again at the end, on a refused result or on error.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.keswe.hjhsstwo.R;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;
import com.quanelin.myframe.ui.fragment.room.wheel.adapter.WheelRuleAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntablePresenter;
import com.quanelin.myframe.ui.fragment.room.wheel.view.RotateListener;
import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import java.util.ArrayList;
import java.util.List;

public class TurntableFragment extends BaseMvpFragment<TurntablePresenter> implements TurntableContract.View {

    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.zp_detail)
    TextView zpDetail;
    @BindView(R.id.zp_rule)
    TextView zpRule;
    @BindView(R.id.layout)
    RelativeLayout layout;

    @BindView(R.id.tv_last_money)
    TextView tv_last_money;
    @BindView(R.id.tv_last_times)
    TextView tv_last_times;

    /**
     * Prize entries from the last successful info response, in server order; slot positions are
     * mapped onto this list in both directions.
     */
    private List<WheelInfoBean.DataDTO.WheelPrizeRspsDTO> wheelPrizeRsps;
    private TurntableContainFragment turntableContainFragment;
    private List<String> data;

    /**
     * Remaining spins reported by the server; a tap reaches the presenter only while this is above
     * zero.
     */
    private int rotateTimes = 0;
    public TurntableFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_turntable;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        TurnTableHistoryParma turnTableHistoryParma = new TurnTableHistoryParma();
        // Wheel type 0 selects which wheel's rules are fetched; the info request takes no
        // parameter.
        turnTableHistoryParma.setWheelType(0);
        mPresenter.getWheelInfo();
        mPresenter.getWheelRule(turnTableHistoryParma);
    }


    public void show(@NonNull FragmentManager manager) {
        show(manager);
        manager.executePendingTransactions();
    }

    @OnClick({R.id.zp_detail, R.id.zp_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zp_detail:
                //转盘详情
                if (turntableContainFragment == null) {
                    // Created once and kept, so later taps reopen the same dialog instance; the
                    // isAdded check stops a second show while it is still attached.
                    turntableContainFragment = new TurntableContainFragment(0);
                }
                if (!turntableContainFragment.isAdded()) {
                    turntableContainFragment.show(getChildFragmentManager(), "Dialog");
                }
                break;
            case R.id.zp_rule:
                //转盘规则
                View contentView = LayoutInflater.from(getActivity()) .inflate(R.layout.pop_zhuanpan_rule, null);
                // A new popup is built on every tap. It is centred over the layout, dims the rest
                // of the screen to half alpha and closes on an outside touch.
                new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .enableBackgroundDark(true) // 设置背景是否变暗
                        .enableOutsideTouchableDissmiss(true) // 是否PopWindow 以外触摸dissmiss
                        .setBgDarkAlpha(0.5f) // 背景变暗透明度
                        .create()
                        .showAtLocation(layout, Gravity.CENTER, 0, 0);

                RecyclerView rule_recycler = contentView.findViewById(R.id.rule_recycler);
                rule_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                // The adapter gets the rule list stored by httpWheelRuleCallback, so it shows the
                // rules from the last successful response.
                WheelRuleAdapter wheelRuleAdapter = new WheelRuleAdapter(R.layout.item_wheel_rule, data);
                rule_recycler.setAdapter(wheelRuleAdapter);
                break;

        }
    }


    @Override
    public void httpCallback(WheelInfoBean parcelBean) {
        // Non-zero codes are ignored here and leave the wheel unconfigured.
        if (parcelBean.getCode() == 0) {
            rotateTimes = parcelBean.getData().getRotateTimes();
            wheelPrizeRsps = parcelBean.getData().getWheelPrizeRsps();
            tv_last_times.setText("剩余抽奖次数:" + rotateTimes);
            tv_last_money.setText(String.valueOf(parcelBean.getData().getLotteryPool()));
            // Ten colours alternate between two shades, one colour per slot.
            Integer[] mColors = {Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"), Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"), Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"), Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"), Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9")};
            // The first ten prize names are read by index, so the response must carry at least ten
            // prizes; the slot labels follow server order.
            String[] mDeses = {wheelPrizeRsps.get(0).getName(), wheelPrizeRsps.get(1).getName(), wheelPrizeRsps.get(2).getName(), wheelPrizeRsps.get(3).getName(), wheelPrizeRsps.get(4).getName(), wheelPrizeRsps.get(5).getName(), wheelPrizeRsps.get(6).getName(), wheelPrizeRsps.get(7).getName(), wheelPrizeRsps.get(8).getName(), wheelPrizeRsps.get(9).getName()};
            //初始化Bitmap 十个
            List<Bitmap> mIcons = new ArrayList<>();
            // Icons come from fixed coin resources in slot order, not from the prize data.
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_1));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_2));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_3));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_4));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_5));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_6));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_7));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_8));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_9));
            mIcons.add(BitmapFactory.decodeResource(getResources(), R.mipmap.coin_10));
            // The icon list goes through WheelSurfView.rotateBitmaps, and the builder receives
            // that result rather than the raw bitmaps.
            List<Bitmap> rotateBitmaps = WheelSurfView.rotateBitmaps(mIcons);
            WheelSurfView.Builder builder = new WheelSurfView.Builder()//建造者
                    .setmColors(mColors)//颜色
                    .setmDeses(mDeses)//描述
                    .setmIcons(rotateBitmaps)//图标
                    .setmHuanImgRes(R.mipmap.biankuang1)//环形图片
                    .setmType(1)//类型
                    .setmTypeNum(10)//个数
                    .setmTextColor(getResources().getColor(R.color.main_red))
                    .build();
            wheelSurfView.setConfig(builder);
            wheelSurfView.setRotateListener(new RotateListener() {
                @Override
                public void rotateBefore(ImageView mStart) {
                    // The spin does not start here; it starts when httpWheelRotateCallback
                    // receives the server result. Disabling start in the meantime keeps a second
                    // tap from sending another request.
                    if (rotateTimes > 0){
                        mPresenter.getWheelRotate();
                        wheelSurfView.getmStart().setClickable(false);
                    }else {
                        Toast.makeText(getActivity(), "抽奖次数不足", Toast.LENGTH_SHORT).show();
                    }



                }

                @Override
                public void rotateEnd(int position, String des) {
                    // The bound view field is nulled when the bindings are cleared, so a callback
                    // that arrives after the view is gone returns early.
                    if (wheelSurfView == null){
                        return;
                    }
                    wheelSurfView.getmStart().setClickable(true);
                    // A slot position maps back to a prize index as size + 1 - position, the
                    // inverse of the mapping in httpWheelRotateCallback: with ten prizes, position
                    // 2 gives index 9.
                    WheelInfoBean.DataDTO.WheelPrizeRspsDTO wheelPrizeRspsDTO = wheelPrizeRsps.get( wheelPrizeRsps.size() + 1 - position);
                    // A prize amount of 0 shows the entry's name instead of a reward amount.
                    if (wheelPrizeRspsDTO.getPrize() == 0){
                        Toast.makeText(getActivity(), wheelPrizeRspsDTO.getName(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getActivity(), "恭喜获得" + wheelPrizeRspsDTO.getPrize() +"元的奖励" , Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void rotating(ValueAnimator valueAnimator) {
                    if (wheelSurfView == null){
                        return;
                    }
                    wheelSurfView.getmStart().setClickable(false);
                }
            });
        }
    }

    @Override
    public void httpWheelRotateCallback(WheelResultBean parcelBean) {
        if (parcelBean.getCode() == 0) {
            // Start stays disabled from this result until rotateEnd enables it again.
            wheelSurfView.getmStart().setClickable(false);
            rotateTimes = parcelBean.getData().getRotateTimes();
            tv_last_times.setText("剩余抽奖次数:"+ rotateTimes);
            // The money label now shows getPrizeVal from this result, replacing the lottery pool
            // value set by the info response.
            tv_last_money.setText(String.valueOf(parcelBean.getData().getPrizeVal()));
            int winPrize = parcelBean.getData().getWinPrize();
            // Each entry whose prize amount equals winPrize starts a rotation to slot size + 1 -
            // i; with ten prizes, index 9 gives slot 2.
            for (int i = 0; i < wheelPrizeRsps.size(); i++) {
                if (wheelPrizeRsps.get(i).getPrize() == winPrize) {
                    int rotatePosit = wheelPrizeRsps.size() + 1 -  i;
                    wheelSurfView.startRotate(rotatePosit);
                }
            }
        } else {
            // On a refused result the message is shown and start is enabled again so the user can
            // retry.
            ToastUtils.showShort(parcelBean.getMsg());
            wheelSurfView.getmStart().setClickable(true);
        }
    }

    @Override
    public void httpWheelRuleCallback(WheelRuleBean wheelRuleBean) {
        if (wheelRuleBean.getCode() == 0) {
            // Only a successful response replaces the stored rules.
            data = wheelRuleBean.getData();
        }
    }

    @Override
    public void httpError(String errorMsg) {
        // A refused spin (code 501) has shown its own dialog and comes with no message.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
        // Enabling start here lets the user retry after a failed request; the null check covers
        // errors that arrive after the bindings are cleared.
        if (wheelSurfView != null) {
            wheelSurfView.getmStart().setClickable(true);
        }
    }
}
