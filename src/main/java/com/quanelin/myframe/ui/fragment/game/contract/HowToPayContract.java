/*
 * Pairs a presenter that requests rules with a LotteryOutParme and a view that gets back a
 * LotteryRuleBean or an error string.
 */
package com.quanelin.myframe.ui.fragment.game.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryRuleBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;

public interface HowToPayContract {
    interface View extends BaseMvpCallback {
        void httpCallback(LotteryRuleBean body);

        void httpError(String err);
    }

    interface Presenter {
        void lotteryRule(LotteryOutParme mLotteryOutParme);
    }
}
