/*
 * Pairs BindAlipayAcitivity's callbacks with the single bindAli request; each request gets its
 * reply through httpCallback or httpError.
 */
package com.quanelin.myframe.ui.activity.withdrawal.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.BindCardParme;

/**
 * 绑定支付宝
 */
public interface BindAliContract {
    interface View extends BaseMvpCallback {
        void httpCallback(BaseModel model);

        void httpError(String error);
    }

    interface Presenter {
        void bindAli(BindCardParme bindCardParme);
    }
}
