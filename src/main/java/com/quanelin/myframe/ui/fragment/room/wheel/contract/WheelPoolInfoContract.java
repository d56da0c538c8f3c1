/*
 * Extends the prize-pool flow to six requests: pool info, list, click, member list, snatch and
 * exiting the game. The View has a separate error and success callback for each one. Snatch and
 * exitGame report only a BaseModel, while the others return dedicated beans. The last three
 * presenter methods take no parameters.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.WheelInfoParme;
import com.quanelin.myframe.bean.parme.WheelListParme;
import com.quanelin.myframe.bean.parme.WheelPoolClickParme;
import com.quanelin.myframe.bean.wheel.LotteryBean;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.bean.wheel.WheelListBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;

public interface WheelPoolInfoContract {
    interface View extends BaseMvpCallback {
        void httpErrorWheelPoolInfoBean(String messages);
        void httpCallbackWheelPoolInfoBean(WheelPoolInfoBean wheelPoolInfoBean);

        void httpErrorWheelListBean(String messages);
        void httpCallbackWheelListBean(WheelListBean wheelListBean);

        void httpCallbackClickLotteryBean(LotteryBean lotteryBean);
        void httpErrorLotteryBean(String messages);

        void httpCallbackMemberListBean(LotteryMemberBean wheelMemberBean);
        void httpErrorMemberListBean(String messages);

        /**
         * For snatch and exit, the view receives nothing beyond what BaseModel holds. Each of
         * these two has its own error method.
         */
        void httpSnatchError(String messages);
        void httpCallbackSnatchBean(BaseModel baseModel);

        void httpExitGameError(String messages);
        void httpCallbackExitGameBean(BaseModel baseModel);
    }
    interface Presenter {
        void getWheelInfoParme(WheelInfoParme wheelInfoParme);
        void getWheelListParme(WheelListParme wheelListParme);
        void getWheelClick(WheelPoolClickParme wheelPoolClickParme);
        void getWheelMemberList();
        void snatch();
        void exitGame();
    }
}
