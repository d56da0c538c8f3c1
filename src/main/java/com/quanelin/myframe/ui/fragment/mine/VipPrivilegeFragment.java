/*
 * Shows the VIP privilege screen. It takes the user's level and next-level points from the hosting
 * VipCenterActivity, asks the presenter for the privilege data, and fills in three reward amounts
 * and three claim buttons. Tapping a button sets a reward type on a shared VipCheckParme and asks
 * the presenter to claim that reward. A successful claim shows the server message and fetches the
 * privilege data again, so the buttons are redrawn from fresh status values. Each request shows a
 * loading dialog, which both the success and the error callbacks dismiss.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.bean.parme.VipCheckParme;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.fragment.mine.contract.VipPrivilegeContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipPrivilegePresenter;
import com.quanelin.myframe.utils.CommonUtil;

import java.util.List;

public class VipPrivilegeFragment extends BaseMvpFragment<VipPrivilegePresenter> implements VipPrivilegeContract.View {

    @BindView(R.id.vip_tv_jinji)
    TextView vipTvJinji;
    @BindView(R.id.btn_jinji)
    TextView btnJinji;
    @BindView(R.id.vip_tv_week)
    TextView vipTvWeek;
    @BindView(R.id.btn_week)
    TextView btnWeek;
    @BindView(R.id.vip_tv_mouth)
    TextView vipTvMouth;
    @BindView(R.id.btn_mouth)
    TextView btnMouth;
    @BindView(R.id.vip)
    TextView vip;
    @BindView(R.id.vip_contetn)
    TextView vipContetn;
    @BindView(R.id.tv_vip_leve)
    TextView tv_vip_leve;


    /**
     * Host activity, read once in initViewAndData for the level and point values.
     */
    private VipCenterActivity cneter;
    private int vipLevel;
    private double level_integral;
    private double next_level_integral;
    /**
     * One instance is reused for every claim; each click overwrites its type before the request is
     * sent.
     */
    private VipCheckParme vipCheckParme;

    @Override
    protected int getLayout() {
        return R.layout.fragment_vip_privilege;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {

        vipCheckParme = new VipCheckParme();

        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        cneter = (VipCenterActivity) getActivity();
        vipLevel = cneter.getVip();
        level_integral = cneter.getLevel_integral();
        next_level_integral = cneter.getNext_level_integral();
        tv_vip_leve.setText(getResources().getString(R.string.vip) + vipLevel);
        vip.setText(vipLevel + "");


        // For example, a level of 2 with next_level_integral 500.0 gives the first string, then
        // "500.0", then the second string, then "3", because the double is concatenated in its
        // default form and the level is incremented.
        vipContetn.setText(getResources().getString(R.string.vip_cpntent) + next_level_integral + getResources().getString(R.string.vip_content2) + (vipLevel + 1));

        // The request is sent before the dialog appears; httpCallback or httpError closes it.
        mPresenter.getVipPrivilege();
        dialogShow();

    }

    @Override
    public void httpCallback(VipInfoBean dataBean) {
        dialogDismiss();
        // A code of 0 means success; any other code only shows the server's message, and the
        // amounts and buttons keep their previous state.
        if (dataBean.getCode() == 0) {
            List<VipInfoBean.DataDTO.VipSetListDTO> vipSetList = dataBean.getData().getVipSetList();
            for (int i = 0; vipLevel > 0 && i < vipSetList.size(); i++) {
                // The row index is vipLevel - 1. A level of 0 leaves the amounts unset; a level
                // above the list size throws IndexOutOfBoundsException. Double.valueOf throws on a null or non-numeric
                // amount.
                vipTvJinji.setText(CommonUtil.double2Str(Double.valueOf(vipSetList.get(vipLevel - 1).getJjcj())));
                vipTvWeek.setText(CommonUtil.double2Str(Double.valueOf(vipSetList.get(vipLevel - 1).getZfl())));
                vipTvMouth.setText(CommonUtil.double2Str(Double.valueOf(vipSetList.get(vipLevel - 1).getYfl())));
            }


            // Each status value drives one button through getBtnStatus, in the same order as the
            // amounts above.
            int jjcj_status = dataBean.getData().getJjcj_status();
            int zfl_status = dataBean.getData().getZfl_status();
            int yfl_status = dataBean.getData().getYfl_status();


            getBtnStatus(jjcj_status, btnJinji);
            getBtnStatus(zfl_status, btnWeek);
            getBtnStatus(yfl_status, btnMouth);

        } else {
            ToastUtils.showShort(dataBean.getMsg());
        }

    }

    @Override
    public void httpError(String throwable) {
        // On failure only the dialog closes; the amounts and buttons are left unchanged.
        dialogDismiss();
    }

    //    vip领取
    @Override
    public void httpVipCheckCallback(BaseModel dataBean) {
        dialogDismiss();
        if (dataBean.getCode() == 0) {

            ToastUtils.showShort(dataBean.getMsg());

            // The fetch is repeated after a claim so that the claimed button picks up its new
            // status; the dialog is shown again for that request.
            mPresenter.getVipPrivilege();
            dialogShow();
        } else {
            ToastUtils.showShort(dataBean.getMsg());
        }
    }

    @Override
    public void httpVipCheckError(String throwable) {
        dialogDismiss();
    }

    //     根据领取状态设置按钮文字、背景和是否可点击
    private void getBtnStatus(int state, TextView btn) {
        // 0 and 2 share the grey, unclickable look and differ only in text, while 1 is orange-red
        // and clickable. Any other value matches no case and leaves the button's text, background
        // and clickability as they were.
        switch (state) {
            case 0:
                btn.setText(getResources().getString(R.string.bklq));
                btn.setBackground(getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                btn.setClickable(false);
                break;
            case 1:
                btn.setText(getResources().getString(R.string.wlq));
                btn.setBackground(getResources().getDrawable(R.drawable.btn_common_orange_to_red_shape));
                btn.setClickable(true);
                break;
            case 2:
                btn.setText(getResources().getString(R.string.ylq));
                btn.setBackground(getResources().getDrawable(R.drawable.btn_common_grey_to_grey_shape));
                btn.setClickable(false);
                break;
        }
    }

    /**
     * btn_jinji sends type 1, btn_week type 2, btn_mouth type 3. A button in state 0 or 2 is
     * unclickable, so only state-1 buttons reach this method.
     */
    @OnClick({R.id.btn_jinji, R.id.btn_mouth, R.id.btn_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jinji:
                vipCheckParme.setType(1);
                mPresenter.getVipReward(vipCheckParme);
                break;
            case R.id.btn_week:
                vipCheckParme.setType(2);
                mPresenter.getVipReward(vipCheckParme);
                break;
            case R.id.btn_mouth:
                vipCheckParme.setType(3);
                mPresenter.getVipReward(vipCheckParme);
                break;
        }
    }
}
