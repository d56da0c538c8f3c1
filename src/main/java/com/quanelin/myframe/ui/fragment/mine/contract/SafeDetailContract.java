/*
 * getAccountDetail sends an AccountDetailsParme. The view receives the details as an
 * AccountDetailsBean through httpCallback, or a failure message through httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;

public interface SafeDetailContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void getAccountDetail(AccountDetailsParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(AccountDetailsBean data);
        //请求失败
        void httpError(String error);
    }
}
