/*
 * Pairs the login screen's view callbacks with the presenter's requests. Each request has a
 * success callback and a failure callback that carries a message. Phone login and guest login
 * share httpError, so the failure callback alone cannot tell them apart. The promote callbacks
 * answer LoginPresenter.init, which this interface does not declare.
 */
package com.quanelin.myframe.ui.activity.login.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.parme.DeviceParme;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;

public interface LoginContract {

    interface View extends BaseMvpCallback {
        void httpCodeCallback(BaseModel dataResult);
        void httpCodeError(String msg);

        void httpCallback(LoginBean dataResult);
        void httpDeviceCallback(LoginBean dataResult);
        void httpError(String msg);

        void httpCodeCallbackPromote(PromoteBean body);
        void httpPromoteError(String msg);
        void httpInviteDeviceCallback(BaseModel body);
        void httpInviteDeviceError(String msg);
    }

    interface Presenter {
        void getCode(LoginCodeParme parme);

        void login(LoginParme parme);

        void loginDevice(LoginParme parme);

        void device(DeviceParme parme);
    }
}
