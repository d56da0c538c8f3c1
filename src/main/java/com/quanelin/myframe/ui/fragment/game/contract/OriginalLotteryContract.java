/*
 * Declares init and refresh requests, both taking a LotteryOutParme; the init result arrives
 * through httpCallback, the refresh result through httpRefreshCallback, and either failure through
 * the single httpError.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

public interface OriginalLotteryContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryOutInitBean body);

        void httpError(String err);

        void httpRefreshCallback(LotteryRefreshBean body);
    }

    interface Presenter {
        void lotteryRefresh(LotteryOutParme gameId);
        void lotteryOutInit(LotteryOutParme gameId);
    }
}
