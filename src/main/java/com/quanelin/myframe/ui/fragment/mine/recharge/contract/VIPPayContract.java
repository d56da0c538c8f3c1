/*
 * Declares the VipPay contract: the presenter places a deposit order from a VIPPayDepositParam and
 * fetches the login configuration with no arguments. Each result goes to its own view callback,
 * while the view has a single httpError for failures.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.VipPayDepositBean;
import com.quanelin.myframe.bean.VipPayLoginBean;
import com.quanelin.myframe.bean.parme.VIPPayDepositParam;

public interface VIPPayContract {

    interface View extends BaseMvpCallback {
        //获取VipPay下单结果
        void httpCallBackVipPayDeposit(VipPayDepositBean bean);
        //获取VipPay登录配置
        void httpCallBackVipPayLogin(VipPayLoginBean bean);
        //通用异常返回处理
        void httpError(String msg);
    }

    interface Presenter {
        //Vip下单
        void getVipPayDeposit(VIPPayDepositParam parme);
        //获取VipPay登录配置
        void getVipPayLogin();
    }
}
