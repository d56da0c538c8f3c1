/*
 * Declares a View with seven callbacks and a Presenter with six requests. All but mountList take a
 * parameter object, and only pop_prop uses RoomSendGiftParme. Success callbacks carry
 * RoomGiftInfo, RoomBalanceModel or BaseModel, and a single error string callback is declared.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomGiftParme;
import com.quanelin.myframe.bean.parme.RoomSendGiftParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomGiftInfo;

public interface RoomSendGiftContract {

    interface View extends BaseMvpCallback {

        void httpCallback(RoomGiftInfo roomInfo);

        void httpError(String msg);

        void httpCallbackSend(RoomBalanceModel loginVaBean);

        /**
         * Mount lists reuse RoomGiftInfo, the same type httpCallback takes for prop lists.
         */
        void httpCallMountListback(RoomGiftInfo loginVaBean);

        void httpCallbackReceiveMount(BaseModel loginVaBean);

        void httpCallbackUpdateMount(BaseModel loginVaBean);

        /**
         * Buying a mount answers with RoomBalanceModel like sending a gift, while receiving and
         * updating a mount answer with BaseModel.
         */
        void httpCallbackBugMount(RoomBalanceModel loginVaBean);
    }

    interface Presenter {

        void listProp(RoomGiftParme parme);

        void pop_prop(RoomSendGiftParme parme);

        void mountList();

        void receiveMount(RoomGiftParme parme);

        void updateUseMount(RoomGiftParme parme);

        void buyMount(RoomGiftParme parme);
    }
}
