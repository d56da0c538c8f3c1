/*
 * Pairs the bind-phone screen's requests with the callbacks that receive them: getCode results go
 * to httpCodeCallback, bindMoble results go to httpBindCallback, and failures from either go to
 * httpError.
 */
package com.quanelin.myframe.ui.activity.setting.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;

public interface BindPhoneContract {
    public interface View extends BaseMvpCallback {

        void httpCodeCallback(BaseModel baseBean);

        void httpBindCallback(BaseModel baseBean);

        void httpError(String msg);

    }
    public interface Presenter {
        void getCode(LoginCodeParme parme);

        void bindMoble(LoginParme parme);
    }

}
