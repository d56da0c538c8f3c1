/*
 * Declares one game types request and the view callbacks that receive its GameTypesBean result or
 * its error message.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.GameTypesBean;

public interface PersonalReportContract {
    interface Presenter {
        void getgameTypes();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(GameTypesBean gameTypesBean);

        void httpError(String str);
    }
}
