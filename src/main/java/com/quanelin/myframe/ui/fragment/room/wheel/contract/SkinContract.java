/*
 * Pairs the skin wheel's three server requests with the view callbacks that receive their results.
 * Info and rule results each have their own callback, the rotate result goes to httpSkinCallback,
 * and every failure lands in the single httpError.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelSkinResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;

public interface SkinContract {
    interface View extends BaseMvpCallback {
        void httpError(String messages);
        void httpCallback(WheelInfoBean wheelInfoBean);
        void httpSkinCallback(WheelSkinResultBean wheelSkinResultBean);
        void httpWheelRuleCallback(WheelRuleBean wheelRuleBean);
    }

    interface Presenter {
        void getWheelSkinInfo();
        void getWheelSkinRotate();
        void getWheelRule(TurnTableHistoryParma turnTableHistoryParma);
    }
}
