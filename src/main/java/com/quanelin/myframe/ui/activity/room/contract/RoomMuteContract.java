/*
 * Pairs a View that receives a MuteModel page or an error string with a Presenter whose three
 * requests, paging, adding and cancelling, all take a RoomMuteParme.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomMuteParme;
import com.quanelin.myframe.bean.room.MuteModel;

public interface RoomMuteContract {

    interface View extends BaseMvpCallback {

        void httpCallback(MuteModel model);

        void httpError(String msg);

        /**
         * Add and cancel both answer with BaseModel, so which one succeeded is known only from the
         * callback invoked.
         */
        void httpCallAddblackback(BaseModel model);
        void httpCallCancelblackback(BaseModel model);

    }

    interface Presenter {

        void pageBlack(RoomMuteParme parme);

        void addblack(RoomMuteParme parme);

        void cancelblack(RoomMuteParme parme);
    }
}
