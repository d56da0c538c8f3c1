/*
 * Defines the two sides of the hot home screen. The presenter side has six request methods, none
 * of which returns a value. The view side receives the results: a success callback for each
 * request, dedicated error methods for notices, hot games, video lists and joining, and a shared
 * httpError.
 */
package com.quanelin.myframe.ui.fragment.home.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BannerBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.HomeHotGameBean;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.VideoParme;

public interface HotContract {

    /**
     * Each method only starts a request; results reach the caller solely through the View
     * callbacks below.
     */
    interface Presenter {
        void getBanner();

        void getHomeNotice();

        void getHotData();

        void getUserInfo();

        void getVideoList(VideoParme parme);

        void joinGame(GameIdParme parme);
    }

    /**
     * HotPresenter also casts its implementation to LifecycleOwner, so a View must implement that
     * interface as well as BaseMvpCallback.
     */
    interface View extends BaseMvpCallback {
        /**
         * Shared error sink; HotPresenter sends banner, user-info and join-game failures here.
         */
        void httpError(String message);

        void httpCallback(BannerBean data);

        void httpHomeNoticeError(String message);

        void httpHomeNoticeCallback(HomeNoticeBean data);

        void httpHomeHotError(String message);

        void httpHomeHotCallback(HomeHotGameBean data);

        /**
         * Success path of getUserInfo; HotPresenter routes that request's failures to httpError.
         */
        void httpUserMoneyCallback(MerberInfoBean data);

        void httpJoinGameError(String message);

        void httpJoinGameCallback(GameJoinBean data);

        void httpVideoListError(String message);

        void httpVideoListCallback(VideoListBean data);

    }
}
