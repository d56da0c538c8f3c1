/*
 * Shows a VIP account's balance and starts deposits. initViewAndData reads a
 * ChargeListBean.DataDTO from the "data" argument to set hint and notice texts, then requests the
 * login info, which supplies the balance, a page url and a wallet address. The balance button
 * opens VIPPayActivity with that url. The charge button checks the amount and requests a deposit.
 * A successful deposit opens VIPPayActivity with the returned data and sets a flag, so that
 * onResume reloads the balance on return. Each request shows the loading dialog, and each callback
 * and httpError dismisses it.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.VipPayDepositBean;
import com.quanelin.myframe.bean.VipPayLoginBean;
import com.quanelin.myframe.bean.parme.VIPPayDepositParam;
import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.VIPPayContract;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.VIPPayPresenter;

/**
 * vip充值界面
 */
public class VIPPayFragment extends BaseMvpFragment<VIPPayPresenter> implements VIPPayContract.View{

    @BindView(R.id.btnBalance)
    TextView btnBalance;
    @BindView(R.id.txtBal)
    TextView txtBal;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.btn_charge)
    TextView btn_charge;
    @BindView(R.id.tv_pay_content_five)
    TextView tv_pay_content_five;
    @BindView(R.id.tv_pay_content_four)
    TextView tv_pay_content_four;
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;

    /**
     * Set only when a deposit succeeds, and cleared by the next onResume after it reloads the
     * login info.
     */
    private Boolean isVipPayDepositSuccess = false;
    /**
     * Comes from the login reply and stays null until a login request succeeds.
     */
    private String url;
    private String walletAdress;
    private ChargeListBean.DataDTO dataDTO;
    private String etMoney;


    @Override
    protected int getLayout() {
        return R.layout.fragment_vippay;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The fragment expects a "data" argument holding a ChargeListBean.DataDTO, because the
        // lines below dereference dataDTO.
        if (getArguments() != null) {
            dataDTO = (ChargeListBean.DataDTO) getArguments().getSerializable("data");
        }

        // TextUtils.isEmpty is true for both null and "", so in those cases the layout's own hint
        // and text remain.
        if (!TextUtils.isEmpty(dataDTO.getTex1())){
            et_money.setHint(dataDTO.getTex1());
        }
        if (!TextUtils.isEmpty(dataDTO.getTex2())){
            tv_pay_content_five.setText(dataDTO.getTex2());
        }

        mPresenter.getVipPayLogin();

        // This dialog stays up until httpCallBackVipPayLogin or httpError dismisses it.
        dialogShow();
    }

    @OnClick({R.id.btnBalance, R.id.btn_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBalance: {
                Intent login = new Intent(getActivity(), VIPPayActivity.class);
                // Passes the url from the last successful login reply, or null if none has arrived
                // yet.
                login.putExtra("custom_url", url);
                startActivity(login);
            }
            break;
            case R.id.btn_charge: {
                // Trimming makes input of only spaces count as empty.
                etMoney = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(etMoney)){
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                VIPPayDepositParam vipPayDepositParam = new VIPPayDepositParam();
                // For example, "12.5" is sent as 12.5, while "abc" throws NumberFormatException
                // and shows the same prompt without sending anything.
                try {
                    vipPayDepositParam.setAmount(Double.parseDouble(etMoney));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                mPresenter.getVipPayDeposit(vipPayDepositParam);
                dialogShow();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //待跳转到vip充值页面充值成功后，刷新界面
        if (isVipPayDepositSuccess){
            mPresenter.getVipPayLogin();
            dialogShow();
            isVipPayDepositSuccess = false;
        }
    }

    @Override
    public void httpCallBackVipPayDeposit(VipPayDepositBean VipPayDepositBean) {
        dialogDismiss();
        if (VipPayDepositBean.getCode() == 0){
            // The flag is set before the activity starts, so returning from it triggers the reload
            // in onResume.
            isVipPayDepositSuccess = true;
            Intent intent = new Intent(getActivity(), VIPPayActivity.class);
            // The reply's data is turned into a string and used as the page address.
            intent.putExtra("custom_url", VipPayDepositBean.getData().toString());
            startActivity(intent);
        }else {
            ToastUtils.showShort(VipPayDepositBean.getMsg());
        }
    }

    @Override
    public void httpCallBackVipPayLogin(VipPayLoginBean VipPayLoginBean) {
        dialogDismiss();
        if (VipPayLoginBean.getCode() == 0){
            txtBal.setText(VipPayLoginBean.getData().getBalance().toString());
            url = VipPayLoginBean.getData().getUrl();
            walletAdress = VipPayLoginBean.getData().getWalletAddress();

            // The layout is shown only after a successful login reply and hidden on failure.
            layout.setVisibility(View.VISIBLE);
        }else {
            ToastUtils.showShort(VipPayLoginBean.getMsg());
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void httpError(String message) {
        // Only the dialog is closed here; no message is shown.
        dialogDismiss();
    }
}
