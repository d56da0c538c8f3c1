/*
 * Declares a read-only VIP request: getVipPrivilege takes no parameters, and the view receives a
 * VipInfoBean through httpCallback or an error string through httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.VipInfoBean;

public interface VipDetailContract {
    interface Presenter{
        //获取Vip信息
        void getVipPrivilege();
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(VipInfoBean data);
        //请求失败
        void httpError(String error);
    }
}
