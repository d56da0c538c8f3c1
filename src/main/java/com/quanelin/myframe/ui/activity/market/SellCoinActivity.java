/*
 * Creates a sell order. The user enters an amount and a withdrawal password and picks a receiving
 * card from a list loaded when the screen opens. All input goes into one
 * WithdrawalApplicationParme, which sell() checks and submits through the presenter. The card list
 * and the submit each show the loading dialog, their callbacks dismiss it, and a reply with code
 * 200 closes the screen.
 */
package com.quanelin.myframe.ui.activity.market;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.OrderBingCardBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.ui.activity.market.contract.SellCoinContract;
import com.quanelin.myframe.ui.activity.market.presenter.SellCoinPresenter;
import com.quanelin.myframe.ui.adapter.mine.market.SellCardAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.List;

/**
 * 卖币：填写金额与提现密码，选择收款卡，提交卖单
 */
public class SellCoinActivity extends BaseMvpActivity<SellCoinPresenter> implements SellCoinContract.View {
    private RecyclerView recycler;
    private EditText etMoney, etPwd;
    /**
     * Reused for every submit, so a chosen card stays selected after a failed attempt. Its bank
     * account is null until a card is chosen.
     */
    private WithdrawalApplicationParme sellParme;

    @Override
    protected int getLayout() {
        return R.layout.activity_sell_coin;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.head_title)).setText("卖币");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycler = findViewById(R.id.recycler);
        etMoney = findViewById(R.id.et_money);
        etPwd = findViewById(R.id.et_pwd);
        recycler.setLayoutManager(new XLinearLayoutManager(this, 1, false));
        sellParme = new WithdrawalApplicationParme();
        findViewById(R.id.btn_sell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sell();
            }
        });
        // The reply arrives in httpCardCallback, which builds the card list.
        mPresenter.getBingCardList();
        dialogShow();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: amount present,
     * amount an integer, card chosen, password present. For input " 120 ", the trimmed text "120"
     * passes and withdraw_money becomes 120.
     */
    private void sell() {
        String money = etMoney.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入卖出金额");
            return;
        }
        if (!SDFormatUtil.isInteger(money)) {
            ToastUtils.showShort("请输入整数金额");
            return;
        }
        // Only the account is tested; choose sets the bank name at the same time.
        if (sellParme.getBank_account() == null) {
            ToastUtils.showShort("请选择收款账户");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入提现密码箱密码");
            return;
        }
        sellParme.setWithdraw_money(Integer.parseInt(money));
        sellParme.setWithdrawal_pass(pwd);
        mPresenter.postWithdrawalMarket(sellParme);
        // Shown after the request starts; httpSellCallback or httpSellError dismisses it.
        dialogShow();
    }

    /**
     * Copies the card's bank name and account into the sell request, replacing any earlier choice.
     */
    private void choose(OrderBingCardBean.DataDTO.ResultListDTO card) {
        sellParme.setBank_name(card.getBankName());
        sellParme.setBank_account(card.getBankAccount());
    }

    @Override
    public void httpCardCallback(OrderBingCardBean bean) {
        dialogDismiss();
        // Any other code only shows the server message and sets no adapter, so no card can be
        // chosen.
        if (bean.getCode() == 200) {
            List<OrderBingCardBean.DataDTO.ResultListDTO> cards = bean.getData().getResultList();
            SellCardAdapter adapter = new SellCardAdapter(R.layout.item_card, cards, this);
            recycler.setAdapter(adapter);
            for (OrderBingCardBean.DataDTO.ResultListDTO card : cards) {
                // Preselects flagged cards. If several are flagged, the last one wins.
                if (card.isDv()) {
                    choose(card);
                }
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                    // Position indexes the same list that was given to the adapter.
                    // setClickPosition lets the adapter mark the tapped row before the redraw.
                    choose(cards.get(position));
                    adapter.setClickPosition(position);
                    a.notifyDataSetChanged();
                }
            });
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpCardError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpSellCallback(OrderWithdrawBean bean) {
        dialogDismiss();
        ToastUtils.showShort(bean.getMsg());
        // Other codes leave the screen open with the entered values for another try.
        if (bean.getCode() == 200) {
            finish();
        }
    }

    @Override
    public void httpSellError(String msg) {
        dialogDismiss();
    }
}
