/*
 * Declares the contract for loading Unline recharge detail records by PageSizeIdParme, with
 * RechargeDetailBean sent to httpCallback and failures to httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;

public interface UnlineRechargeContract {
    interface View extends BaseMvpCallback {
        void httpCallback(RechargeDetailBean bean);

        void httpError(String msg);
    }

    interface Presenter {
        void getRechargeDetail(PageSizeIdParme parme);

    }
}
