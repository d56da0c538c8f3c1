/*
 * Defines a paged request: getRewardsLog sends a PageSizeParme, and the view receives that page as
 * an ExtensionRewardBean through httpCallback or a failure message through httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ExtensionRewardBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

public interface ExtensionGetMoneyContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void getRewardsLog(PageSizeParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(ExtensionRewardBean data);
        //请求失败
        void httpError(String error);
    }
}
