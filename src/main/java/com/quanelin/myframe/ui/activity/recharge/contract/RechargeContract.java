/*
 * Pairs a presenter that asks for the charge list with a view that receives either the parsed
 * ChargeListBean or an error message.
 */
package com.quanelin.myframe.ui.activity.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ChargeListBean;

public interface RechargeContract {
    interface Presenter {
        void getChargeList();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ChargeListBean chargeListBean);

        void httpError(String msg);
    }
}
