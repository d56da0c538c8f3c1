/*
 * getFlowList sends a PageSizeParme for one page of flow records. The view receives a
 * WithdrawlFolwBean through httpCallback, or an error string through httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.WithdrawlFolwBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

public interface WithdrawalFolwContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void getFlowList(PageSizeParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(WithdrawlFolwBean data);
        //请求失败
        void httpError(String error);
    }

}
