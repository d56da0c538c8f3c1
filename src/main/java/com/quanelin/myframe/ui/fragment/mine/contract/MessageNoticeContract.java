/*
 * Declares a single parameterless request for system notices. The view gets a MessageNoticeBean
 * through httpCallback or an error string through httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.MessageNoticeBean;

public interface MessageNoticeContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void getsystemNotice();
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(MessageNoticeBean data);
        //请求失败
        void httpError(String error);
    }
}
