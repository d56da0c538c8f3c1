/*
 * Pairs a presenter that requests recharge details for a paging parameter with a view that
 * receives either a RechargeDetailBean or an error message.
 */
package com.quanelin.myframe.ui.activity.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;

public interface RechargeDetailContract {
    interface Presenter {
        void getRechargeDetail(PageSizeIdParme parme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(RechargeDetailBean rechargeDetailBean);

        void httpError(String msg);
    }
}
