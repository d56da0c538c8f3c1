/*
 * Pairs two requests with their view callbacks: betting records come back as a BettingRecordBean,
 * and trade types come back as a GameListBean1.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BettingRecordBean;
import com.quanelin.myframe.bean.GameListBean1;
import com.quanelin.myframe.bean.parme.BettingRecordParme;
import com.quanelin.myframe.bean.parme.GameIdParme;

public interface BettingGameContract{
    //用户可以做的操作(传递的参数)
    interface Presenter{
        /**
         * Sends the BettingRecordParme filter. The result goes to httpCallback and the failure
         * text goes to httpError.
         */
        void getGameDataList(BettingRecordParme parme);
        /**
         * Takes a GameIdParme. Its reply uses the separate trade-type callbacks, so the view can
         * tell it apart from the record reply.
         */
        void getTradeType(GameIdParme parme);

    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(BettingRecordBean result);
        //请求失败
        void httpError(String error);
        //请求成功 交易类型
        void httpTradeTypeCallback(GameListBean1 result);
        //请求失败 交易类型
        void httpTradeTypeError(String error);


    }
}
