/*
 * Each presenter request is answered by the view callback that takes its reply type: bindCard by
 * the BaseModel callback, getBankList by the BankInfoBean one and getBankText by the BindTextBean
 * one, so a view that fires several requests tells replies apart by callback.
 */
package com.quanelin.myframe.ui.activity.withdrawal.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BindTextBean;
import com.quanelin.myframe.bean.parme.BindCardParme;

/**
 * 绑定银行卡 / GoPay / OkPay：绑定结果、银行列表、绑卡提示各有回调，错误共用 httpError
 */
public interface BindCardContract {
    interface View extends BaseMvpCallback {
        void httpBindCardCallback(BaseModel model);

        void httpBindTextCallback(BindTextBean bean);

        void httpCallback(BankInfoBean bean);

        void httpError(String error);
    }

    interface Presenter {
        void bindCard(BindCardParme bindCardParme);

        void getBankList();

        void getBankText();
    }
}
