/*
 * Binds an Alipay account from a real name and an account, submitted through BindAliPresnter. The
 * shared bind-account layout is reused, with only the title and account hint set here. bind checks
 * both fields, builds a BindCardParme and shows the loading dialog; httpCallback or httpError
 * dismisses it, and a reply code of 0 closes the screen.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindAliContract;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindAliPresnter;

/**
 * 绑定支付宝：姓名与支付宝账号，经 bind-card 接口提交
 */
public class BindAlipayAcitivity extends BaseMvpActivity<BindAliPresnter> implements BindAliContract.View {
    private EditText etName, etAccount;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.head_title)).setText("绑定支付宝");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etName = findViewById(R.id.et_name);
        etAccount = findViewById(R.id.et_account);
        etAccount.setHint("请输入支付宝账号");
        findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    /**
     * Both inputs are trimmed first, so input made only of spaces counts as empty; the name is
     * checked before the account and only the first missing field is reported.
     */
    private void bind() {
        String name = etName.getText().toString().trim();
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入支付宝账号");
            return;
        }
        BindCardParme parme = new BindCardParme();
        // Type 2 with the fixed bank name marks an Alipay binding, while the card and wallet
        // screens send type 1; no bank id or address is set here.
        parme.setType(2);
        parme.setBank_name("支付宝");
        parme.setReal_name(name);
        parme.setBank_account(account);
        mPresenter.bindAli(parme);
        dialogShow();
    }

    @Override
    public void httpCallback(BaseModel model) {
        dialogDismiss();
        ToastUtils.showShort(model.getMsg());
        // The server message is shown for every reply; only code 0 closes the screen, otherwise
        // the inputs stay for correction.
        if (model.getCode() == 0) {
            finish();
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }
}
