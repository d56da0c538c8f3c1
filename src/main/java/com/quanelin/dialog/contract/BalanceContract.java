package com.quanelin.dialog.contract;

import com.quanelin.im.model.InBetSucceedBean;
import com.quanelin.im.model.prame.InBetParame;
import com.quanelin.myframe.base.BaseMvpCallback;

/**
 * Balance after betting in a game room; the reply carries the balance and the bet totals.
 */
public interface BalanceContract {

    interface View extends BaseMvpCallback {

        /**
         * Called only when the reply code is 0, with the reply's data part.
         */
        void httpCallback(InBetSucceedBean.DataDTO data);

        /**
         * Gets the server's msg on a non-zero code, or the error text of a failed request.
         */
        void httpError(String msg);
    }

    interface Presenter {

        void getInBet(InBetParame parme);
    }
}
