/*
 * Mirrors SafeIntoContract: safeBoxInto sends a BoxParme, and the view receives a BoxAccountBean
 * through httpCallback or a failure message through httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.parme.BoxParme;

public interface SafeOutContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void safeBoxInto(BoxParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(BoxAccountBean data);
        //请求失败
        void httpError(String error);
    }
}
