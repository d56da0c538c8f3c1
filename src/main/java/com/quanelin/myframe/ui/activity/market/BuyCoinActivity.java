/*
 * Lets the user pay for one buy order. It reads the order id from the intent, asks the presenter
 * for the order's payment cards, and fills a single WithdrawalApplicationParme with the order id
 * and the chosen card. The pay button sends that object once a card account is set, and a reply
 * with code 200 closes the screen. Detail and pay requests show the loading dialog, and their
 * callbacks dismiss it; the customer request shows none.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.OrderCustomerBean;
import com.quanelin.myframe.bean.OrderDetailPayBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.ui.activity.market.contract.BuyCoinContract;
import com.quanelin.myframe.ui.activity.market.presenter.BuyCoinPresenter;
import com.quanelin.myframe.ui.adapter.mine.market.BuyCardAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 买币：为已锁定的订单（extra "orderId"）选择付款卡并确认付款；可联系客服
 */
public class BuyCoinActivity extends BaseMvpActivity<BuyCoinPresenter> implements BuyCoinContract.View {
    private RecyclerView recycler;
    private String orderId;
    /**
     * Shared by the card choice and the pay button. Its bank account stays null until a card is
     * chosen, which is what the pay button checks.
     */
    private WithdrawalApplicationParme payParme;

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_coin;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // May be null if the extra is absent; it is then sent as-is in both requests.
        orderId = getIntent().getStringExtra("orderId");
        ((TextView) findViewById(R.id.head_title)).setText("买币");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new XLinearLayoutManager(this, 1, false));
        payParme = new WithdrawalApplicationParme();
        payParme.setOrderId(orderId);
        findViewById(R.id.tv_customer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No loading dialog here, so the customer callbacks have none to dismiss.
                mPresenter.customer();
            }
        });
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the account is checked; choose sets the bank name in the same step.
                if (payParme.getBank_account() == null) {
                    ToastUtils.showShort("请选择付款账户");
                    return;
                }
                mPresenter.goldPay(payParme);
                dialogShow();
            }
        });
        OrderIdParme orderIdParme = new OrderIdParme();
        orderIdParme.setOrderId(orderId);
        // Loads the cards for this order; the reply arrives in httpDetailCallback.
        mPresenter.goldPayDetail(orderIdParme);
        dialogShow();
    }

    /**
     * Copies the card's bank name and account into the pay request. A later choice overwrites an
     * earlier one.
     */
    private void choose(OrderDetailPayBean.DataDTO.ResultListDTO card) {
        payParme.setBank_name(card.getBankName());
        payParme.setBank_account(card.getBankAccount());
    }

    @Override
    public void httpDetailCallback(OrderDetailPayBean bean) {
        dialogDismiss();
        // Any other code only shows the server message and sets no adapter, so no card can be
        // chosen.
        if (bean.getCode() == 200) {
            List<OrderDetailPayBean.DataDTO.ResultListDTO> cards = bean.getData().getResultList();
            BuyCardAdapter adapter = new BuyCardAdapter(R.layout.item_card, cards, this);
            recycler.setAdapter(adapter);
            for (OrderDetailPayBean.DataDTO.ResultListDTO card : cards) {
                // Preselects cards flagged by isDv. If several are flagged, the last one in the
                // list wins.
                if (card.isDv()) {
                    choose(card);
                }
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                    // The card comes from the same list given to the adapter, so position indexes
                    // it directly. setClickPosition then lets the adapter mark the tapped row
                    // before the list redraws.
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
    public void httpDetailError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpPayCallback(OrderWithdrawBean bean) {
        dialogDismiss();
        ToastUtils.showShort(bean.getMsg());
        // The message is shown either way. Only code 200 closes the screen; other codes leave it
        // open for another try.
        if (bean.getCode() == 200) {
            finish();
        }
    }

    @Override
    public void httpPayError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpCustomerCallback(OrderCustomerBean bean) {
        ToastUtils.showShort(bean.getMsg());
    }

    /**
     * Failures here are ignored without any message.
     */
    @Override
    public void httpCustomerError(String msg) {
    }
}
