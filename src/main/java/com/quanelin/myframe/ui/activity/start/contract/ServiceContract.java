/*
 * Pairs a presenter that sends an idle request built from login parameters with a view that takes
 * a BaseModel result or an error message.
 */
package com.quanelin.myframe.ui.activity.start.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginParme;

public interface ServiceContract {

    interface View extends BaseMvpCallback {
        void httpCallback(BaseModel resultBean);
        void httpError(String message);
    }

    interface Presenter {
        void idle(LoginParme parme);
    }
}
