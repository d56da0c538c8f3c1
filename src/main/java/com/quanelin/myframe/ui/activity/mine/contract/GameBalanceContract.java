/*
 * Declares a balance query and an esc request taking GameBalanceParme; the view gets the balance
 * through httpCallback, the esc reply as a plain BaseModel, and either failure through httpError.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameBalanceBean;
import com.quanelin.myframe.bean.parme.GameBalanceParme;

public interface GameBalanceContract {
    interface Presenter {
        void esc(GameBalanceParme gameBalanceParme);

        void gameBalance();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(GameBalanceBean gameBalanceBean);

        void httpError(String str);

        void httpEscCallback(BaseModel baseModel);
    }
}
