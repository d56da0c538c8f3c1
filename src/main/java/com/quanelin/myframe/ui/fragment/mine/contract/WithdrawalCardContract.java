/*
 * Two requests share one view. getBindManager returns the bound-card data as a WithdrawalMoneyBean
 * through httpCallback or httpError. cancelBindCard sends a GameIdParme and reports through
 * httpCancelCardCallback or httpCancelCardError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.GameIdParme;

public interface WithdrawalCardContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void getBindManager();
        void cancelBindCard(GameIdParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(WithdrawalMoneyBean data);
        //请求失败
        void httpError(String error);
        // 解绑银行卡接口回调
        void httpCancelCardCallback(BaseModel result);
        void httpCancelCardError(String error);
    }
}
