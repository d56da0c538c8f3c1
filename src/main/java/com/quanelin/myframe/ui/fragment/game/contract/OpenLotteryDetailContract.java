/*
 * Links a presenter that requests an open detail with a LotteryOutParme to a view that receives a
 * LotteryOpenDetailBean or an error string.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryOpenDetailBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

public interface OpenLotteryDetailContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryOpenDetailBean body);

        void httpError(String err);
    }

    interface Presenter {
        void lotteryOpenDetail(LotteryOutParme mLotteryOutParme);
    }
}
