/*
 * Adds a reward claim to the VIP read. getVipPrivilege reports through httpCallback or httpError.
 * getVipReward sends a VipCheckParme and reports a BaseModel through httpVipCheckCallback, or an
 * error through httpVipCheckError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.bean.parme.VipCheckParme;

public interface VipPrivilegeContract {
    interface Presenter{
        //获取Vip信息
        void getVipPrivilege();
        //领取vip奖励
        void getVipReward(VipCheckParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(VipInfoBean data);
        //请求失败
        void httpError(String error);
        //请求成功
        void httpVipCheckCallback(BaseModel data);
        //请求失败
        void httpVipCheckError(String error);
    }

}
