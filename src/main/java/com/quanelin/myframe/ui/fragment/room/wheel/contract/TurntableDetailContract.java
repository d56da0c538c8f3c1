/*
 * Contract with a single request. The presenter loads wheel history for the given parameters, and
 * the view gets either a WheelDeatailBean or an error message.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelDeatailBean;

public interface TurntableDetailContract {
    interface View extends BaseMvpCallback {
        void httpError(String messages);
        void httpCallback(WheelDeatailBean wheelDeatailBean);
    }
    interface Presenter {
        void getWheelhistory(TurnTableHistoryParma turnTableHistoryParma);
    }
}
