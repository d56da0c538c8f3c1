/*
 * Binds a bank card: the user picks a bank from a list sent by the server and enters the holder
 * name, card number and an optional opening address. On start it requests the hint text and the
 * bank list together under one loading dialog. The chosen bank name lives in bankName, set to the
 * first bank when the list arrives and replaced on each row tap, and bind reads it when submitting
 * through BindCardPresenter. A bind reply with code 0 closes the screen.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BindTextBean;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindCardContract;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindCardPresenter;
import com.quanelin.myframe.ui.adapter.mine.recharge.BankCardAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 绑定银行卡：选择银行，填写持卡人、卡号、开户地址后提交
 */
public class BindCardActivity extends BaseMvpActivity<BindCardPresenter> implements BindCardContract.View {
    private TextView tvHint;
    private RecyclerView recycler;
    private EditText etName, etAccount, etAddress;
    /**
     * Name of the chosen bank; null until the bank list arrives, and still null if that list is
     * empty or fails, in which case bind refuses with a prompt.
     */
    private String bankName;

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_card;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.head_title)).setText("绑定银行卡");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvHint = findViewById(R.id.tv_hint);
        recycler = findViewById(R.id.recycler);
        etName = findViewById(R.id.et_name);
        etAccount = findViewById(R.id.et_account);
        etAddress = findViewById(R.id.et_address);
        recycler.setLayoutManager(new XLinearLayoutManager(this, 1, false));
        findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
        // Two requests share one dialog: the hint reply does not dismiss it, so the dialog stays
        // until the bank-list reply in httpCallback or an httpError.
        mPresenter.getBankText();
        mPresenter.getBankList();
        dialogShow();
    }

    private void bind() {
        String name = etName.getText().toString().trim();
        String account = etAccount.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // The bank is checked first, then the holder name, then the card number; the address is
        // not required and may be sent empty.
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showShort("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        BindCardParme parme = new BindCardParme();
        parme.setType(1);
        parme.setBank_name(bankName);
        parme.setReal_name(name);
        parme.setBank_account(account);
        parme.setBank_address(address);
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
        // A failed hint request shows nothing and leaves tvHint with its layout text.
        if (bean.getCode() == 0) {
            tvHint.setText(bean.getData());
        }
    }

    @Override
    public void httpCallback(BankInfoBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            // A new adapter is set on every successful bank-list reply, and the click listener
            // holds this same banks list, so a tapped position always indexes the list on screen.
            List<BankInfoBean.DataDTO> banks = bean.getData();
            BankCardAdapter adapter = new BankCardAdapter(R.layout.item_card, banks, this);
            recycler.setAdapter(adapter);
            // BankCardAdapter marks row 0 until another row is picked.
            if (banks.size() > 0) {
                // Keeps bankName in step with the row marked by default; e.g. with banks [A, B],
                // bankName starts as A and a tap on position 1 makes it B.
                bankName = banks.get(0).getBankName();
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                    bankName = banks.get(position).getBankName();
                    // The adapter gets the new position and is fully redrawn, so the old row loses
                    // its mark and the tapped row gains it.
                    adapter.setClickPosition(position);
                    a.notifyDataSetChanged();
                }
            });
        } else {
            // On failure no list is shown and bankName stays unset.
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        dialogDismiss();
    }
}
