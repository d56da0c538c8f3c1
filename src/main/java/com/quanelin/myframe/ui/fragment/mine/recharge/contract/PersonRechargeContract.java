/*
 * Declares the contract for loading a person recharge list with no arguments; the view receives
 * either the RecharePersonBean result or an error message.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.RecharePersonBean;

public interface PersonRechargeContract {

    interface View extends BaseMvpCallback {
        void httpCallback(RecharePersonBean bean);

        void httpError(String msg);
    }

    interface Presenter {
        void rechagePersonList();

    }
}
