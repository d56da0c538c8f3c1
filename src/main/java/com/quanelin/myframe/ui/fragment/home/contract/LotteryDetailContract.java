/*
 * Pairs a single lottery-list request, taking a LotteryListParme, with view callbacks that receive
 * either an error message or a LotteryDetailBean.
 */
package com.quanelin.myframe.ui.fragment.home.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryListParme;

public interface LotteryDetailContract {

    interface Presenter {
        void getLotteryList(LotteryListParme number);
    }

    interface View extends BaseMvpCallback{
        void httpError(String message);

        void httpCallback(LotteryDetailBean data);
    }

}
