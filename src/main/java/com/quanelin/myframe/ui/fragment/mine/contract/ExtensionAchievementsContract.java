/*
 * Fetches a user log: getUserLog takes an ExtensionUserParme, and the view gets an
 * ExtensionUserBean through httpCallback on success or an error message through httpError on
 * failure.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ExtensionUserBean;
import com.quanelin.myframe.bean.parme.ExtensionUserParme;

public interface ExtensionAchievementsContract{
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void getUserLog(ExtensionUserParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(ExtensionUserBean data);
        //请求失败
        void httpError(String error);
    }
}
