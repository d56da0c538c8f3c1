/*
 * Pairs a View with two success callbacks, one for BaseModel and one for RoomBalanceModel, plus an
 * error string callback. Its Presenter has two requests that both take RoomSendMsgParme.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomSendMsgParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;

public interface RoomSendMsgContract {

    interface View extends BaseMvpCallback {

        void httpCallback(BaseModel roomInfo);

        void httpError(String msg);

        /**
         * The only callback here typed with a balance model, matching the type the gift-sending
         * callback uses.
         */
        void httpCallRoomPopMsgback(RoomBalanceModel loginVaBean);
    }

    interface Presenter {

        void group_msg(RoomSendMsgParme parme);

        void popMsg(RoomSendMsgParme parme);

    }
}
