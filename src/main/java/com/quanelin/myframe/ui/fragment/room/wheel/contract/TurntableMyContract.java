/*
 * Same shape as the detail contract: one history request taking TurnTableHistoryParma. It is
 * answered by httpCallback with a WheelDeatailBean or by httpError with a message.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelDeatailBean;

public interface TurntableMyContract {
    interface View extends BaseMvpCallback {
        void httpError(String messages);
        void httpCallback(WheelDeatailBean wheelDeatailBean);
    }
    interface Presenter {
        void getWheelhistory(TurnTableHistoryParma turnTableHistoryParma);
    }
}
