/*
 * Skin prize wheel screen. initViewAndData asks the presenter for the wheel setup and the rules,
 * and the presenter answers through httpCallback, httpWheelRuleCallback, httpSkinCallback or
 * httpError. httpCallback builds a ten-block WheelSurfView from the prize list, and a tap on start
 * calls rotateBefore, which requests a spin and disables the button. httpSkinCallback turns the
 * won prize into a wheel position and starts the rotation, and rotateEnd maps the stopped position
 * back to the prize list to show the result. Two text links open the history dialog and a rules
 * popup.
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelInfoBean.DataDTO.WheelPrizeRspsDTO;
import com.quanelin.myframe.bean.room.WheelSkinResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;
import com.quanelin.myframe.ui.fragment.room.wheel.adapter.WheelRuleAdapter;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.SkinContract;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.SkinPresenter;
import com.quanelin.myframe.ui.fragment.room.wheel.view.RotateListener;
import com.quanelin.myframe.ui.fragment.room.wheel.view.WheelSurfView;

import java.util.ArrayList;
import java.util.List;

public class SkinFragment extends BaseMvpFragment<SkinPresenter> implements SkinContract.View {


    @BindView(R.id.wheelSurfView)
    WheelSurfView wheelSurfView;
    @BindView(R.id.zp_detail)
    TextView zpDetail;
    @BindView(R.id.zp_rule)
    TextView zpRule;
    @BindView(com.allen.library.R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.tv_last_times)
    TextView tv_last_times;

    private TurntableContainFragment turntableContainFragment;
    /**
     * Prize list from the last successful wheel-info response. Index i is the block reached by
     * position size + 1 - i, a mapping that both httpSkinCallback and rotateEnd rely on.
     */
    private List<WheelPrizeRspsDTO> wheelPrizeRsps;
    /**
     * Remaining free spins, refreshed from both the info and the spin responses and shown in
     * tv_last_times.
     */
    private int rotateTimes;  //抽奖次数
    /**
     * Rule lines from httpWheelRuleCallback, null until a code 0 response arrives. They are handed
     * as they are to the rules popup adapter.
     */
    private List<String> data;

    @Override
    protected int getLayout() {
        return R.layout.fragment_skin;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {

        // The rules request uses wheel type 1, the same value onClick passes to the history
        // dialog.
        TurnTableHistoryParma turnTableHistoryParma = new TurnTableHistoryParma();
        turnTableHistoryParma.setWheelType(1);

        mPresenter.getWheelSkinInfo();
        mPresenter.getWheelRule(turnTableHistoryParma);
    }



    @Override
    public void httpCallback(WheelInfoBean wheelInfoBean) {
        //皮肤转盘
        if (wheelInfoBean.getCode() == 0) {  //请求成功

          rotateTimes = wheelInfoBean.getData().getRotateTimes();
          wheelPrizeRsps = wheelInfoBean.getData().getWheelPrizeRsps();
           tv_last_times.setText("剩余免费抽奖次数:"+rotateTimes);
            // Ten colours alternating between two shades, one per block. The names below read
            // indexes 0 to 9, so the prize list must hold at least ten entries or get throws.
            Integer[] mColors = new Integer[]{Color.parseColor("#C72FFF"), Color.parseColor("#D669FF"), Color.parseColor("#C72FFF"), Color.parseColor("#D669FF"), Color.parseColor("#C72FFF"), Color.parseColor("#D669FF"), Color.parseColor("#C72FFF"), Color.parseColor("#D669FF"), Color.parseColor("#C72FFF"), Color.parseColor("#D669FF")};
            String[] mDeses = new String[]{wheelPrizeRsps.get(0).getName(), wheelPrizeRsps.get(1).getName(), wheelPrizeRsps.get(2).getName(), wheelPrizeRsps.get(3).getName(), wheelPrizeRsps.get(4).getName(), wheelPrizeRsps.get(5).getName(), wheelPrizeRsps.get(6).getName(), wheelPrizeRsps.get(7).getName(), wheelPrizeRsps.get(8).getName(), wheelPrizeRsps.get(9).getName()};
            List<Bitmap> mImgRes = new ArrayList<>();   //转盘图片
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin1));
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin2));
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin3));
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin4));
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin9));
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin6));
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin7));
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin8));
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin5));
            mImgRes.add(BitmapFactory.decodeResource(getResources(), R.mipmap.skin10));
            List<Bitmap> bitmaps = WheelSurfView.rotateBitmaps(mImgRes);

            // The builder receives the colours, names and rotated icons above with a block count
            // of ten, matching the ten-entry arrays; setConfig then applies it to the view.
            WheelSurfView.Builder builder = new WheelSurfView.Builder()
                    .setmColors(mColors)
                    .setmDeses(mDeses)
                    .setmIcons(bitmaps)
                    .setmHuanImgRes(R.mipmap.biankuang2)
                    .setmType(1)
                    .setmTypeNum(10) //转盘块数
                    .setmTextColor(getResources().getColor(com.allen.library.R.color.white))
                    .build();
            wheelSurfView.setConfig(builder);

            wheelSurfView.setRotateListener(new RotateListener() {
                @Override
                public void rotateBefore(ImageView go) {
                    // Only the request is sent here. The wheel does not turn until
                    // httpSkinCallback calls startRotate with the position the server chose.
                    mPresenter.getWheelSkinRotate();
                    wheelSurfView.getmStart().setClickable(false);

                }

                @Override
                public void rotateEnd(int position, String des) {
                    if (wheelSurfView == null) {
                        return;
                    }
                    wheelSurfView.getmStart().setClickable(true);
                   // This inverts the mapping from httpSkinCallback: with ten prizes, position 11
                   // gives index 0 and position 2 gives index 9.
                   WheelPrizeRspsDTO wheelPrizeRspsDTO = wheelPrizeRsps.get(wheelPrizeRsps.size()+1 - position);
                    // A prize of 0 shows only the entry name; any other value shows the amount
                    // together with the skin name.
                    if (wheelPrizeRspsDTO.getPrize() == 0) {
                        Toast.makeText(getActivity(), wheelPrizeRspsDTO.getName(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "恭喜获得" + wheelPrizeRspsDTO.getPrize() + "元的" + wheelPrizeRspsDTO.getName() + "皮肤", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void rotating(ValueAnimator valueAnimator) {
                    // The view field is null once unbind has run, so a late animation callback
                    // returns here without touching it.
                    if (wheelSurfView == null) {
                        return;
                    }
                    wheelSurfView.getmStart().setClickable(false);
                }
            });

        }

    }

    @Override
    public void httpError(String s) {
        // A refused spin (code 501) has shown its own dialog and comes with no message.
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
        }
        // Start is re-enabled so that a failed spin request does not leave the wheel locked. The
        // null check covers an error arriving after the views were unbound.
        if (wheelSurfView != null) {
            wheelSurfView.getmStart().setClickable(true);
        }
    }

    @Override
    public void httpSkinCallback(WheelSkinResultBean wheelSkinResultBean) {
        int code = wheelSkinResultBean.getCode();
        if (code == 0) {
            // Start stays disabled while the rotation begins; rotateEnd turns it back on.
            wheelSurfView.getmStart().setClickable(false);
            rotateTimes = wheelSkinResultBean.getData().getRotateTimes();
            tv_last_times.setText("剩余免费抽奖次数:"+rotateTimes);
            //根据prize查找转盘上对应的位置
            int prize = wheelSkinResultBean.getData().getPrize();
            for (int i=0;i < wheelPrizeRsps.size();i++){
                if(wheelPrizeRsps.get(i).getPrize()==prize){
                    // Worked example with ten prizes: a match at index 0 gives location 11, and a
                    // match at index 9 gives 2. rotateEnd turns the same position back into that
                    // index.
                    int location = wheelPrizeRsps.size()+1 - i;
                    wheelSurfView.startRotate(location);
                }
            }
        } else {
            // A non-zero code means the spin was refused, so start is re-enabled and the server
            // message is shown.
            wheelSurfView.getmStart().setClickable(true);
            Toast.makeText(getActivity(), wheelSkinResultBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void httpWheelRuleCallback(WheelRuleBean wheelRuleBean) {
        if (wheelRuleBean.getCode() == 0) {
            // The list is stored only on code 0, so a failed rules response leaves any earlier
            // list in place.
            data = wheelRuleBean.getData();
        }
    }

    @OnClick({R.id.zp_detail, R.id.zp_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zp_detail:
                // One container is created lazily and reused across taps; type 1 selects the
                // skin-wheel colour and history inside it.
                if (turntableContainFragment == null) {
                    turntableContainFragment = new TurntableContainFragment(1);
                }
                // Skipping show while the dialog is already added avoids adding the same fragment
                // twice on a quick second tap.
                if (!turntableContainFragment.isAdded()) {
                    turntableContainFragment.show(getChildFragmentManager(), "Dialog");
                }
                break;
            case R.id.zp_rule:
                // Each tap builds a fresh popup and adapter, centred over the root layout with a
                // half-dark backdrop, which closes on a touch outside.
                View inflate1 = LayoutInflater.from(getActivity()).inflate(R.layout.pop_skin_rule, null);
                CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(inflate1)
                        .enableBackgroundDark(true)
                        .enableOutsideTouchableDissmiss(true)
                        .setBgDarkAlpha(0.5f)
                        .create();
                mCustomPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                RecyclerView rule_recycler = inflate1.findViewById(R.id.rule_recycler);
                rule_recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                WheelRuleAdapter wheelRuleAdapter = new WheelRuleAdapter(R.layout.item_wheel_rule, data);
                rule_recycler.setAdapter(wheelRuleAdapter);
                break;
        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager);
        fragmentManager.executePendingTransactions();
    }

}
