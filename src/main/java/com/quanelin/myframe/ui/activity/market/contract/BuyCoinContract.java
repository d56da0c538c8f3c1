/*
 * Declares the buy-coin screen's three requests and their callbacks: the payment detail listing
 * the order's cards, the payment itself, and the customer-service lookup. Each request answers
 * through one success method with the parsed bean or one failure method with a message.
 */
package com.quanelin.myframe.ui.activity.market.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.OrderCustomerBean;
import com.quanelin.myframe.bean.OrderDetailPayBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;

/**
 * 买币：支付详情（可用付款卡）、提交付款、联系客服，各有成功与失败回调
 */
public interface BuyCoinContract {
    interface View extends BaseMvpCallback {
        void httpDetailCallback(OrderDetailPayBean bean);

        void httpDetailError(String msg);

        void httpPayCallback(OrderWithdrawBean bean);

        void httpPayError(String msg);

        void httpCustomerCallback(OrderCustomerBean bean);

        void httpCustomerError(String msg);
    }

    interface Presenter {
        void goldPayDetail(OrderIdParme parme);

        void goldPay(WithdrawalApplicationParme parme);

        void customer();
    }
}
