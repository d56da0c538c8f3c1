/*
 * Declares three Presenter requests, all taking a RoomRankingParme, and a View with one
 * RoomRankingModel success callback plus an error string callback.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.RoomRankingParme;
import com.quanelin.myframe.bean.room.RoomRankingModel;

public interface RoomRankingContract {

    interface View extends BaseMvpCallback {

        /**
         * All three requests share this one callback, so the callback alone cannot tell which
         * ranking arrived.
         */
        void httpCallback(RoomRankingModel roomGuardInfo);

        void httpError(String msg);
    }

    interface Presenter {

        void consumption(RoomRankingParme parme);

        void contribution(RoomRankingParme parme);

        void rprofit(RoomRankingParme parme);
    }
}
