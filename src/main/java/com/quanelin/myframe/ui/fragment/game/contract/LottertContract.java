/*
 * Declares three presenter requests, a bet with LotteryOutBetParme and an init and a refresh with
 * LotteryOutParme, each with its own view callback for the returned bean.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryBetBean;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.parme.LotteryOutBetParme;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

public interface LottertContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryBetBean body);

        /**
         * This is the view's only error callback, so a failure from any of the three requests
         * arrives here.
         */
        void httpError(String err);

        void httpRefreshCallback(LotteryRefreshBean body);

        void httpOutInitCallback(LotteryOutInitBean body);
    }

    interface Presenter {
        void lotteryBet(LotteryOutBetParme mLotteryOutBetParme);

        void lotteryRefresh(LotteryOutParme gameId);

        void lotteryOutInit(LotteryOutParme gameId);
    }
}
