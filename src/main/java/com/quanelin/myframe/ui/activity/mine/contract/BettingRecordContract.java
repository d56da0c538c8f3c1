/*
 * Declares one game platform request and the view callbacks that receive either its GameTypesBean
 * result or its error message.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.GameTypesBean;

public interface BettingRecordContract {
    interface Presenter {
        void getGamePlatform();
    }

    interface View extends BaseMvpCallback {
        void httpGamePlatformCallback(GameTypesBean gameTypesBean);

        void httpGamePlatformError(String str);
    }
}
