/*
 * getWashCodeLogdetail sends a GameIdParme. The view receives a WashCodeLogdetailBean through
 * httpCallback, or an error string through httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.WashCodeLogdetailBean;
import com.quanelin.myframe.bean.parme.GameIdParme;

public interface WashingCadeFragmentContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void getWashCodeLogdetail(GameIdParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(WashCodeLogdetailBean data);
        //请求失败
        void httpError(String error);
    }
}
