/*
 * Declares the view and presenter sides of the start-check screen's MVP pairing. The presenter is
 * asked to run an init request, and the view gets each request's result or error through paired
 * success and failure callbacks.
 */
package com.quanelin.myframe.ui.activity.start.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.parme.InitParme;

public interface CheckContract {

    interface View extends BaseMvpCallback {
        void httpCallback(InitActModel resultBean);
        void httpError(String message);

        /**
         * Promote, invite-device and login each have their own callback pair, so the view can tell
         * which request answered.
         */
        void httpPromoteError(String message);
        void httpCodeCallbackPromote(PromoteBean resultBean);
        void httpInviteDeviceError(String message);
        void httpInviteDeviceCallback(BaseModel resultBean);

        void httpLoginError(String message);
        void httpLoginCallBack(LoginBean resultBean);
    }

    interface Presenter {
        void init(InitParme parme);
    }
}
