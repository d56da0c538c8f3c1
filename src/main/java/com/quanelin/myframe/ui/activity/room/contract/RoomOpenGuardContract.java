/*
 * Pairs a View that receives a RoomGuardOpenModel or an error string with a Presenter whose single
 * request takes no argument.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;

public interface RoomOpenGuardContract {

    interface View extends BaseMvpCallback {

        void httpCallback(RoomGuardOpenModel roomGuardInfo);

        void httpError(String msg);
    }

    interface Presenter {

        void getGuardConfigList();
    }
}
