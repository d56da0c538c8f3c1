/*
 * Pairs each Presenter request with a success and an error callback on View: getMarketList answers
 * through httpCallback or httpError, and orderLock answers through httpOrderCallback or
 * httpOrderError, so the two results never share a callback.
 */
package com.quanelin.myframe.ui.fragment.mine.market.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;

public interface MarketToBuyContract {
    interface View extends BaseMvpCallback{
        void httpCallback(MarketBuyBean bean);

        void httpError(String msg);

        void httpOrderCallback(OrderWithdrawBean contentBean);

        void httpOrderError(String msg);
    }

    interface Presenter{
        void getMarketList(MarketBuyParme parme);

        void orderLock(OrderIdParme parme);

    }
}
