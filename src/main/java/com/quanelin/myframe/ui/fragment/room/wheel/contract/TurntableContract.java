/*
 * Defines the plain wheel's MVP pair. The presenter fetches wheel info, a rotate result and the
 * rules, and the view receives each in its own callback. All three failures are reported through
 * the one httpError, which carries only a message.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;

public interface TurntableContract {
    interface View extends BaseMvpCallback {
        void httpError(String messages);
        void httpCallback(WheelInfoBean wheelInfoBean);
        void httpWheelRotateCallback(WheelResultBean wheelResultBean);
        void httpWheelRuleCallback(WheelRuleBean wheelResultBean);
    }
    interface Presenter {
        void getWheelInfo();
        void getWheelRotate();
        void getWheelRule(TurnTableHistoryParma turnTableHistoryParma);
    }

}
