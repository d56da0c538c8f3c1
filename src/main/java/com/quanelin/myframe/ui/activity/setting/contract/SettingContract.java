/*
 * Pairs the settings screen's checkUpdate request with the view callbacks that receive the parsed
 * update result or an error message.
 */
package com.quanelin.myframe.ui.activity.setting.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.CheckUpdateBean;

public interface SettingContract {
    public interface View extends BaseMvpCallback {

        void httpUpdateCallback(CheckUpdateBean baseBean);



        void httpError(String msg);

    }
    public interface Presenter {
        void checkUpdate();
    }

}
