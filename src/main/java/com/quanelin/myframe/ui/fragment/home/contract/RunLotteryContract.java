/*
 * Pairs one request with no parameters for all lotteries with view callbacks that receive either
 * an error message or an AllLotteryBean.
 */
package com.quanelin.myframe.ui.fragment.home.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.AllLotteryBean;

public interface RunLotteryContract {

    interface Presenter {
        void getAllLottery();
    }

    interface View extends BaseMvpCallback {
        void httpError(String message);

        void httpCallback(AllLotteryBean data);
    }
}
