/*
 * Pairs the account detail and trade type requests with the view callbacks each one reports to;
 * each request has its own success and error callback, so the view can tell their replies apart.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.TradeTypesBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;

public interface AccountDetailsContract {
    interface Presenter {
        void getAccountDetail(AccountDetailsParme accountDetailsParme);

        void getTradeType();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(AccountDetailsBean accountDetailsBean);

        void httpError(String str);

        void httpTradeTypeCallback(TradeTypesBean tradeTypesBean);

        void httpTradeTypeError(String str);
    }
}
