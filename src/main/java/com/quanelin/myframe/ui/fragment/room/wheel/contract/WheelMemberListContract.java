/*
 * Covers three prize-pool requests (pool info, the list and a click), each taking its own
 * parameter object. Every request has its own error and success callback, so the view can tell
 * which call failed.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.parme.WheelInfoParme;
import com.quanelin.myframe.bean.parme.WheelListParme;
import com.quanelin.myframe.bean.parme.WheelPoolClickParme;
import com.quanelin.myframe.bean.wheel.LotteryBean;
import com.quanelin.myframe.bean.wheel.WheelListBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;

public interface WheelMemberListContract {
    /**
     * The callbacks form three error/success pairs, grouped by result type.
     */
    interface View extends BaseMvpCallback {
        void httpErrorWheelPoolInfoBean(String messages);
        void httpCallbackWheelPoolInfoBean(WheelPoolInfoBean wheelPoolInfoBean);

        void httpErrorWheelListBean(String messages);
        void httpCallbackWheelListBean(WheelListBean wheelListBean);

        void httpErrorLotteryBean(String messages);
        void httpCallbackLotteryBean(LotteryBean lotteryBean);
    }
    interface Presenter {
        void getWheelInfoParme(WheelInfoParme wheelInfoParme);
        void getWheelListParme(WheelListParme wheelListParme);
        void getWheelClick(WheelPoolClickParme wheelPoolClickParme);
    }
}
