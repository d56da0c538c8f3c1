/*
 * Lets the withdrawal record screen request one page at a time with a PageSizeParme; each reply
 * arrives as a WithdrawaDetailBean through httpCallback, or as a message through httpError.
 */
package com.quanelin.myframe.ui.activity.withdrawal.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.WithdrawaDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

/**
 * 提现记录，按页请求
 */
public interface WithdrawalDetailContract {
    interface View extends BaseMvpCallback {
        void httpCallback(WithdrawaDetailBean bean);

        void httpError(String error);
    }

    interface Presenter {
        void getWithdrawalDetail(PageSizeParme pageSizeParme);
    }
}
