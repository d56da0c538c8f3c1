/*
 * Binds a phone number to the account. One click listener serves the back, send-code and bind
 * buttons and reads the trimmed phone text on every click. Sending a code starts a 60-second
 * countdown that locks the send button. Binding shows a progress dialog, and a successful reply
 * stores the number under "phone" and closes the screen. Any running countdown is cancelled in
 * onDestroy.
 */
package com.quanelin.myframe.ui.activity.setting;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.ui.activity.setting.contract.BindPhoneContract;
import com.quanelin.myframe.ui.activity.setting.presenter.BindPhonePresenter;

/**
 * 绑定手机: sends an SMS code to the entered number, then binds the number with that code.
 */
public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View {
    ImageView back;
    TextView headTitle;
    EditText etPhone;
    EditText etCode;
    TextView tvSendCode;
    TextView btnBind;
    /**
     * Holds the running countdown so onDestroy can cancel it, and is replaced each time a code is
     * sent.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        back = findViewById(R.id.back);
        headTitle = findViewById(R.id.head_title);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvSendCode = findViewById(R.id.tv_send_code);
        btnBind = findViewById(R.id.btn_bind);
        headTitle.setText("绑定手机");
        back.setOnClickListener(mOnClickListener);
        tvSendCode.setOnClickListener(mOnClickListener);
        btnBind.setOnClickListener(mOnClickListener);
    }

    /**
     * As a field initializer it is created at construction, before initViewAndData attaches it.
     * The views it reads are looked up only at click time.
     */
    private View.OnClickListener mOnClickListener = v -> {
        // Read before the switch, so even the back case reads it; etPhone must already be bound.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                LoginCodeParme loginCodeParme = new LoginCodeParme();
                loginCodeParme.setPhone(phone);
                mPresenter.getCode(loginCodeParme);
                // The countdown starts as soon as the request is sent, without waiting for the
                // reply, so a failed send still locks the button for 60 seconds.
                startCountDown();
                break;
            case R.id.btn_bind:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                LoginParme loginParme = new LoginParme();
                loginParme.setMobile(phone);
                loginParme.setCode(code);
                // The outcome arrives in httpBindCallback or httpError, and both dismiss the
                // dialog shown next.
                mPresenter.bindMoble(loginParme);
                dialogShow();
                break;
        }
    };

    /**
     * 60 second countdown on the send button; it cannot be tapped again until it ends.
     */
    private void startCountDown() {
        tvSendCode.setClickable(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value. For example, 59500 ms left shows "59s".
                tvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvSendCode.setText(getResources().getString(R.string.cxhq));
                tvSendCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void httpCodeCallback(BaseModel baseBean) {
        // Code 0 only confirms the SMS was sent; the countdown is already running either way.
        if (baseBean.getCode() == 0) {
            ToastUtils.showShort("发送短信成功");
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void httpBindCallback(BaseModel baseBean) {
        dialogDismiss();
        if (baseBean.getCode() == 0) {
            ToastUtils.showShort("绑定成功");
            // The bound number marks the account as no longer a guest (MineFragment, withdrawal).
            SPUtils.getInstance().put("phone", etPhone.getText().toString().trim());
            finish();
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // Null if no code was ever sent on this screen.
        if (countDownTimer != null) {
            // Cancelling stops onTick and onFinish from touching the views of a destroyed screen.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
