/*
 * Declares three parameterless requests. Each one has its own success and failure pair on the
 * view, so one screen can issue them separately and still tell the replies apart.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ExtensionForMeBean;
import com.quanelin.myframe.bean.ExtensionListBean;
import com.quanelin.myframe.bean.GetRewardBean;

public interface ExtensionForMeContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        /**
         * Its reply goes to httpCallback as an ExtensionForMeBean, or to httpError.
         */
        void getExtensionForMe();
        /**
         * Its reply goes to httpDesCallback as an ExtensionListBean, or to httpDesError.
         */
        void getDesList();
        /**
         * Its reply goes to httpRewardsCallback as a GetRewardBean, or to httpRewardsError.
         */
        void getRewards();
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(ExtensionForMeBean data);
        //请求失败
        void httpError(String error);
        // 接口请求成功 玩法介绍
        void httpDesCallback(ExtensionListBean data);
        // 接口请求错误  玩法介绍
        void httpDesError(String error);
        //推广提成 返回成功
        void httpRewardsCallback(GetRewardBean result);
        //推广提成 返回错误信息
        void httpRewardsError(String error);
    }
}
