/*
 * Shows the user's balance and saved payout methods, lets them choose a default method, and
 * submits a withdrawal behind a password pop-up. initViewAndData asks the presenter whether a
 * withdrawal password already exists, and onResume reloads the payout methods every time the
 * fragment resumes, so methods bound in the launched activities show up on return. Each request
 * opens a progress dialog that its success or error callback closes. The chosen method is held in
 * the bank_* fields and copied into withdrawalApplicationParme, and isSettingPwd decides whether
 * the password pop-up sets a password or sends the withdrawal.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.ReqMemberCardParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindGoPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindOkPayActivity;
import com.quanelin.myframe.ui.adapter.mine.withdrawal.WithdrawStyleAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalSelfContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalSelfPresenter;
import com.quanelin.myframe.ui.widget.CommonDialog;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

public class WithdrawalSelfFragment extends BaseMvpFragment<WithdrawalSelfPresenter> implements WithdrawalSelfContract.View {

    @BindView(R.id.account_money)
    TextView accountMoney;
    @BindView(R.id.haixudama)
    TextView haixudama;
    @BindView(R.id.withidrawal_money)
    EditText withidrawalMoney;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.add_card)
    LinearLayout addCard;
    @BindView(R.id.btn_withdrawal)
    TextView btnWithdrawal;
    @BindView(R.id.tv_withdrawable)
    TextView tv_withdrawable;
    /**
     * The currently chosen payout method. It is filled from the entry marked default in
     * httpStyleCallback or from a tapped entry, and an empty bank_name blocks the withdraw button.
     */
    private String bank_name, bank_code, bank_account, bank_address;
    /**
     * Reused for every tap on a payout method; only its id changes before setMemberCard is called.
     */
    private ReqMemberCardParme reqMemberCardParme;
    /**
     * Carries the typed password when none has been set yet; setBoxpass runs on every confirm, but
     * the bean is sent only in the set-password branch.
     */
    private SettingPwdBean settingPwdBean;
    /**
     * One instance for the fragment's lifetime, so it keeps the last chosen method even when a
     * reload marks no entry as default.
     */
    private WithdrawalApplicationParme withdrawalApplicationParme;
    /**
     * Starts false and becomes true from the withdrawal-open check or from a successful
     * set-password call; it is never set back to false here.
     */
    private boolean isSettingPwd;
    @BindView(R.id.add_gopay)
    LinearLayout add_gopay;
    @BindView(R.id.add_okpay)
    LinearLayout add_okpay;
    /**
     * Updated only while the matching entry is shown, then passed as an extra to its bind
     * activity; it stays 0 until the first response that shows the entry.
     */
    private int gopayBankId;
    private int okpayBankId;
    /**
     * Holds the most recent password pop-up; each tap on the withdraw button replaces it, and both
     * the set-password success and the withdrawal success button close it.
     */
    private CustomPopWindow pwdpop;
    private String real_name;
    /**
     * Anchor for both pop-ups; it is bound with an id from com.allen.library.R, not the app's R.
     */
    @BindView(com.allen.library.R.id.layout)
    LinearLayout layout;

    @Override
    protected int getLayout() {
        return R.layout.fragment_withdrawal_self;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        settingPwdBean = new SettingPwdBean();
        reqMemberCardParme = new ReqMemberCardParme();
        withdrawalApplicationParme = new WithdrawalApplicationParme();
        XLinearLayoutManager linearLayoutManager = new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        // The answer arrives in httpWithdrawalIsOpenCallback and sets isSettingPwd, which the
        // password pop-up reads.
        mPresenter.getWithdrawalIsOpen();
        dialogShow();
    }

    @Override
    public void httpSetPwdCallback(BaseModel model) {
        dialogDismiss();
        // On code 0 the pop-up closes and the flag flips, so the next withdraw tap prompts for the
        // existing password and sends the withdrawal.
        if (model.getCode() == 0) {
            isSettingPwd = true;
            ToastUtils.showShort(model.getMsg());
            //关闭pop
            pwdpop.dissmiss();
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }

    /**
     * Failures only close the progress dialog and leave isSettingPwd and the pop-up as they were.
     */
    @Override
    public void httpSetPwdError(String error) {
        dialogDismiss();
    }

    //设置提现方式
    @Override
    public void httpSetCardCallback(BaseModel model) {
        dialogDismiss();
    }

    @Override
    public void httpSetCardError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpWithdrawalCallback(BaseModel model) {
        dialogDismiss();
        if (model.getCode() == 0) {
            //提交成功，弹出提示
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_withdrawal, null);
            // Outside touches cannot dismiss this pop-up, so its know button is the way out; that
            // button also closes the password pop-up under it.
            CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                    .setView(view)
                    .enableOutsideTouchableDissmiss(false)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .create()
                    .showAtLocation(layout, Gravity.CENTER, 0, 0);
            TextView know = (TextView) view.findViewById(R.id.know);
            TextView msg_tixian = (TextView) view.findViewById(R.id.msg_tixian);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
            msg_tixian.setText(model.getMsg());
            tv_content.setText(Html.fromHtml("<font color='#000000'>成功付款后，将自动到账请注意查看。\n如长时间没有反应，请联系</font><font color='#7e74ee'>在线客服</font><font color='#000000'>确认。</font>"));
            // The amount field is cleared whether the server accepts or rejects the request.
            withidrawalMoney.setText("");
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dissmiss();
                    pwdpop.dissmiss();
                }
            });
        } else {
            withidrawalMoney.setText("");
            ToastUtils.showShort(model.getMsg());
        }
    }

    @Override
    public void httpWithdrawalError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpWithdrawalIsOpenCallback(IsSetPwdBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            // Only a code-0 reply changes the flag; any other reply or an error keeps its current
            // value.
            isSettingPwd = bean.isData();
        }
    }

    @Override
    public void httpWithdrawalIsOpenError(String error) {
        dialogDismiss();
    }

    @Override
    public void httpStyleCallback(WithdrawalMoneyBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            List<WithdrawalMoneyBean.DataDTO.ResultListDTO> banks = bean.getData().getResultList();
            // Each amount from the withdraw info is turned into a Double and formatted by
            // CommonUtil.double2Str before display.
            accountMoney.setText(CommonUtil.double2Str(Double.valueOf(bean.getData().getRspWithdrawInfo().getTotal_account())));
            haixudama.setText(CommonUtil.double2Str(Double.valueOf(bean.getData().getRspWithdrawInfo().getNeed_beat())));
            tv_withdrawable.setText(getResources().getString(R.string.ketixian) + CommonUtil.double2Str(Double.valueOf(bean.getData().getRspWithdrawInfo().getCan_withdraw_money())));
            // A new adapter is built from each response, and the click handler below reads from
            // this same banks list.
            WithdrawStyleAdapter withdrawStyleAdapter = new WithdrawStyleAdapter(R.layout.item_card, banks, getActivity());
            recycler.setAdapter(withdrawStyleAdapter);

            //设置默认
            for (int i = 0; i < banks.size(); i++) {
                if (banks.get(i).isDv()) {
                    //设置默认银行名称
                    bank_name = banks.get(i).getBank_name();
                    bank_code = banks.get(i).getBank_code();
                    bank_account = banks.get(i).getBank_account();
                    bank_address = banks.get(i).getBank_address();
                    real_name = banks.get(i).getReal_name();
                    withdrawalApplicationParme.setBank_name(bank_name);
                    withdrawalApplicationParme.setBank_code(bank_code);
                    withdrawalApplicationParme.setBank_account(bank_account);
                    withdrawalApplicationParme.setBank_address(bank_address);
                    withdrawalApplicationParme.setBank_account_name(real_name);
                }
            }

            // Comparing against the literal "0" first means a null flag just hides the entry. Only
            // "0" shows it and records the bank id for the bind screen.
            if ("0".equals(bean.getData().getIsDisplayGopay())) {
                add_gopay.setVisibility(View.VISIBLE);
                gopayBankId = bean.getData().getGopayBankId();
            } else {
                add_gopay.setVisibility(View.GONE);
            }

            if ("0".equals(bean.getData().getIsDisplayOkpay())) {
                add_okpay.setVisibility(View.VISIBLE);
                okpayBankId = bean.getData().getOkpayBankId();
            } else {
                add_okpay.setVisibility(View.GONE);
            }

            // A tap copies the entry into the fields and the request, highlights it through
            // setClickPosition and a full refresh, and then asks the server to make it the
            // default.
            withdrawStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    bank_name = banks.get(position).getBank_name();
                    bank_code = banks.get(position).getBank_code();
                    bank_account = banks.get(position).getBank_account();
                    bank_address = banks.get(position).getBank_address();
                    real_name = banks.get(position).getReal_name();
                    withdrawalApplicationParme.setBank_name(bank_name);
                    withdrawalApplicationParme.setBank_code(bank_code);
                    withdrawalApplicationParme.setBank_account(bank_account);
                    withdrawalApplicationParme.setBank_address(bank_address);
                    withdrawalApplicationParme.setBank_account_name(real_name);
                    withdrawStyleAdapter.setClickPosition(position);
                    adapter.notifyDataSetChanged();
                    String id = banks.get(position).getId();
                    //这里调用接口，设置为默认提现方式
                    reqMemberCardParme.setId(id);
                    mPresenter.setMemberCard(reqMemberCardParme);
                    dialogShow();
                }
            });

        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpStyleError(String error) {
        dialogDismiss();
    }


    //点击事件
    @OnClick({R.id.btn_withdrawal, R.id.add_card, R.id.add_gopay, R.id.add_okpay})
    public void onClick(View view) {
        // The three add buttons open bind screens, and the GoPay and OkPay ones pass their stored
        // bank id under the extra keys "gopayBankId" and "okpayBankId".
        switch (view.getId()) {
            case R.id.add_card:
                startActivity(new Intent(getActivity(), BindCardActivity.class));
                break;
            case R.id.add_gopay:
                Intent intent = new Intent(getActivity(), BindGoPayActivity.class);
                intent.putExtra("gopayBankId", gopayBankId);
                startActivity(intent);
                break;
            case R.id.add_okpay:
                Intent bindOkPayIntent = new Intent(getActivity(), BindOkPayActivity.class);
                bindOkPayIntent.putExtra("okpayBankId", okpayBankId);
                startActivity(bindOkPayIntent);
                break;
            case R.id.btn_withdrawal:
                //1.没有游客的是否弹出去绑定
                String phone = SPUtils.getInstance().getString("phone");
                //2.提现金额弹出输入框 密码
                String money = withidrawalMoney.getText().toString().trim();

                // The checks run in order and each failure returns at once, so with both the
                // amount and the method missing only the amount message shows.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }

                if (TextUtils.isEmpty(bank_name)) {
                    ToastUtils.showShort("请选择提现方式");
                    return;
                }

                if (!SDFormatUtil.isInteger(money)) {
                    ToastUtils.showShort("请输入整数金额");
                    return;
                }

                //未绑定手机时提示去绑定
                if (TextUtils.isEmpty(phone)) {
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.setMessage(Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>"))
                            .setNegtive("取消").setPositive("前往绑定").setSingle(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    // Every tap inflates and shows a new pop-up and overwrites pwdpop.
                    View viewpop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_bxx_pwd, null);
                    pwdpop = new CustomPopWindow.PopupWindowBuilder(getActivity())
                            .setView(viewpop)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f)
                            .create()
                            .showAtLocation(layout, Gravity.CENTER, 0, 0);

                    final PinEntryEditText pinEntry = (PinEntryEditText) viewpop.findViewById(R.id.txt_pin_entry);
                    TextView tv_pwd = (TextView) viewpop.findViewById(R.id.tv_pwd);
                    TextView know = (TextView) viewpop.findViewById(R.id.know);
                    TextView tv_title = (TextView) viewpop.findViewById(R.id.tv_title);
                    tv_title.setText("提现密码箱");
                    if (isSettingPwd) {
                        tv_pwd.setText("提示：请输入您的提现密码箱密码");
                    } else {
                        tv_pwd.setText("提示：请设置并牢记您的提现密码箱密码");
                    }

                    know.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // money was read when the withdraw button was tapped, so edits to the
                            // amount field while the pop-up is open do not change what is
                            // submitted.
                            String pwd = pinEntry.getText().toString();
                            if (TextUtils.isEmpty(pwd)) {
                                ToastUtils.showShort("请输入提现密码箱密码");
                                return;
                            }

                            settingPwdBean.setBoxpass(pwd);

                            if (isSettingPwd) {
                                //已设置密码时直接网络请求，进行提现操作
                                withdrawalApplicationParme.setType(1);
                                // The amount already passed SDFormatUtil.isInteger above, and it
                                // goes to the server with the chosen method and the typed
                                // password.
                                withdrawalApplicationParme.setWithdraw_money(Integer.parseInt(money));
                                withdrawalApplicationParme.setWithdrawal_pass(pwd);
                                mPresenter.postWithdrawalApplicatin(withdrawalApplicationParme);
                            } else {
                                //输入密码之后，网络请求直接设置密码
                                mPresenter.setWithdrawalPass(settingPwdBean);
                            }

                        }
                    });

                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloading here, not only at first load, brings back payout methods bound in the
        // activities this fragment starts.
        super.onResume();
        //请求网络提现类型
        mPresenter.getWithdrawStyle();
        dialogShow();
    }
}
