/*
 * Pairs a View that receives either a RoomGuardAlreadyOpenModel result or an error message string
 * with a Presenter whose only request takes a RoomGuardRankParme.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.RoomGuardRankParme;
import com.quanelin.myframe.bean.room.RoomGuardAlreadyOpenModel;

public interface RoomAlreadyOpenGuardContract {

    interface View extends BaseMvpCallback {

        void httpCallback(RoomGuardAlreadyOpenModel baseModel);

        void httpError(String msg);
    }

    interface Presenter {

        void getContribution(RoomGuardRankParme parme);
    }
}
