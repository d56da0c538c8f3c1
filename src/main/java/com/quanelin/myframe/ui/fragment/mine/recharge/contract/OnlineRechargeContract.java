/*
 * Declares the view and presenter pair for loading recharge detail records from a PageSizeIdParme
 * query, with one success and one error callback on the view.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import android.content.Context;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;

public interface OnlineRechargeContract {

    interface View extends BaseMvpCallback {
        void httpCallback(RechargeDetailBean bean);

        void httpError(String msg);
    }

    interface Presenter {
        void getRechargeDetail(PageSizeIdParme parme, Context context);

    }
}
