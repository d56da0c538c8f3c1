/*
 * Declares the USDT recharge contract: one call loads a USDTListBean and one posts a USDTParma.
 * Failures from both go to httpError on the view, while each success has its own callback.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.USDTListBean;
import com.quanelin.myframe.bean.parme.USDTParma;

public interface USDTContract {
    interface View extends BaseMvpCallback {
        void httpCallback(USDTListBean bean);

        void httpPostCallback(BaseModel bean);

        void httpError(String msg);
    }

    interface Presenter {
        void getUSDTList();

        void getUSDTPost(USDTParma parma);
    }
}
