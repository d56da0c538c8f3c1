/*
 * Declares the sell-coin screen's two requests: the receiving-card list and the sell order. Each
 * is answered by a success method with the parsed bean or a failure method with a message.
 */
package com.quanelin.myframe.ui.activity.market.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.OrderBingCardBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;

/**
 * 卖币：收款卡列表、提交卖单，各有成功与失败回调
 */
public interface SellCoinContract {
    interface View extends BaseMvpCallback {
        void httpCardCallback(OrderBingCardBean bean);

        void httpCardError(String msg);

        void httpSellCallback(OrderWithdrawBean bean);

        void httpSellError(String msg);
    }

    interface Presenter {
        void getBingCardList();

        void postWithdrawalMarket(WithdrawalApplicationParme parme);
    }
}
