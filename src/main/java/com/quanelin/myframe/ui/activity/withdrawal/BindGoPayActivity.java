/*
 * Binds an e-wallet account from a name and an account number, with wallet() giving the wallet's
 * display name and the prefix of its bank id extra, so subclasses such as BindOkPayActivity reuse
 * all the logic. The bank id is read from the intent at start and sent with the binding through
 * BindCardPresenter. This screen makes no bank-list or hint request, so those two callbacks are
 * empty. A bind reply with code 0 closes the screen.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BindTextBean;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindCardContract;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindCardPresenter;

/**
 * 绑定GoPay：姓名与GoPay账号，bank_id 取自启动时传入的 "gopayBankId"（OkPay 同理）
 */
public class BindGoPayActivity extends BaseMvpActivity<BindCardPresenter> implements BindCardContract.View {
    private EditText etName, etAccount;
    /**
     * Wallet bank id from the launch intent; 0 when the extra is absent.
     */
    private int bankId;

    /** 钱包名称，启动参数为 名称小写 + "BankId" */
    protected String wallet() {
        return "GoPay";
    }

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
        // The key comes from wallet(): GoPay gives gopayBankId and OkPay gives okpayBankId;
        // toLowerCase uses the default locale.
        bankId = getIntent().getIntExtra(wallet().toLowerCase() + "BankId", 0);
        ((TextView) findViewById(R.id.head_title)).setText("绑定" + wallet());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etName = findViewById(R.id.et_name);
        etAccount = findViewById(R.id.et_account);
        etAccount.setHint("请输入" + wallet() + "账号");
        findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    /**
     * Trimmed name and account must both be non-empty; the name is checked first and only the
     * first missing field is reported.
     */
    private void bind() {
        String name = etName.getText().toString().trim();
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入" + wallet() + "账号");
            return;
        }
        BindCardParme parme = new BindCardParme();
        // Type 1 is shared with bank-card binding; the wallet is told apart by bank_id and by
        // wallet() as the bank name, and no address is sent.
        parme.setType(1);
        parme.setBank_id(bankId);
        parme.setBank_name(wallet());
        parme.setReal_name(name);
        parme.setBank_account(account);
        mPresenter.bindCard(parme);
        dialogShow();
    }

    @Override
    public void httpBindCardCallback(BaseModel model) {
        dialogDismiss();
        ToastUtils.showShort(model.getMsg());
        if (model.getCode() == 0) {
            finish();
        }
    }

    @Override
    public void httpBindTextCallback(BindTextBean bean) {
    }

    @Override
    public void httpCallback(BankInfoBean bean) {
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }
}
