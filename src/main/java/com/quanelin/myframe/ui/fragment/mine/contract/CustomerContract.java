/*
 * Declares one request and its two view outcomes: getCustomerList sends a CustomerParme, and the
 * reply comes back as a CustomerBean through httpCallback or as an error string through httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.CustomerBean;
import com.quanelin.myframe.bean.parme.CustomerParme;

public interface CustomerContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void getCustomerList(CustomerParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(CustomerBean data);
        //请求失败
        void httpError(String error);
    }

}
