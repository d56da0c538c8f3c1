/*
 * Declares the MVP contract for online recharge. The presenter posts an order and fetches a
 * channel list, and each request reports back to the view through its own success or error method.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ChargeChannelListBean;
import com.quanelin.myframe.bean.RechargeOnlineBean;
import com.quanelin.myframe.bean.parme.OnlineParme;
import com.quanelin.myframe.bean.parme.RechargeOnlineParme;

public interface OnlineContract {
    interface View extends BaseMvpCallback {
        void httpCallback(RechargeOnlineBean bean);

        void httpError(String msg);

        void httpChannelCallback(ChargeChannelListBean bean);

        void httpChannelError(String msg);
    }

    interface Presenter {
        void postOnline(OnlineParme parme);

        void getChannelList(RechargeOnlineParme rechargeOnlineParme);
    }
}
