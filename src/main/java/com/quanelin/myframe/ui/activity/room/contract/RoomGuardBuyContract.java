/*
 * Pairs a View that receives an OpenGuardsBean or an error message string with a Presenter whose
 * single request method takes a RoomGuardBuyParme.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.OpenGuardsBean;
import com.quanelin.myframe.bean.parme.RoomGuardBuyParme;

public interface RoomGuardBuyContract {

    interface View extends BaseMvpCallback {

        void httpCallback(OpenGuardsBean baseModel);

        void httpGuardBuyError(String msg);
    }

    interface Presenter {

        void buyGuardConfig(RoomGuardBuyParme parme);
    }
}
