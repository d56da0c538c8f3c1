/*
 * Covers the withdrawal screen with five presenter requests. Each is answered by its own success
 * and failure pair on the view, so no two requests share a callback. The style lookup returns a
 * WithdrawalMoneyBean, and the password check returns an IsSetPwdBean. The application, card
 * setting and password setting all return a plain BaseModel, and setWithdrawalPass takes a
 * SettingPwdBean as its parameter object. Unlike every other contract in this package, this view
 * has no generic httpCallback, and each callback is named for its request.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.ReqMemberCardParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;

public interface WithdrawalSelfContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        //提现申请
        void postWithdrawalApplicatin(WithdrawalApplicationParme parme);
        //提现方式
        void getWithdrawStyle();
        //设置银行卡
        void setMemberCard(ReqMemberCardParme parme);
        //设置提现密码
        void setWithdrawalPass(SettingPwdBean parme);
        //检测提现密码是否设置
        void getWithdrawalIsOpen();
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpStyleCallback(WithdrawalMoneyBean data);
        //请求失败
        void httpStyleError(String error);
        //请求提现申请成功
        void httpWithdrawalCallback(BaseModel data);
        //请求提现申请失败
        void httpWithdrawalError(String error);
        // 设置银行卡回调
        void httpSetCardCallback(BaseModel result);
        // 设置银行卡错误
        void httpSetCardError(String error);
        // 设置提现密码回调
        void httpSetPwdCallback(BaseModel result);
        //设置提现密码 回调失败
        void httpSetPwdError(String error);

        //检测提现设置密码 成功
        void httpWithdrawalIsOpenCallback(IsSetPwdBean result);
        //检测提现设置密码 失败
        void httpWithdrawalIsOpenError(String error);

    }

}
