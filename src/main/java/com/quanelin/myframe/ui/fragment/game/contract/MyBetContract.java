/*
 * Pairs a presenter that requests bet records with a LotteryOutParme and a view that receives a
 * LotteryBetRecordBean or an error text.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryBetRecordBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

public interface MyBetContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryBetRecordBean body);

        void httpError(String err);
    }

    interface Presenter {
        void lotteryBetRecord(LotteryOutParme requsate);
    }
}
