/*
 * Declares a View with seventeen callbacks and a Presenter with eleven request methods. Three
 * requests take no argument, and each of the rest takes one parameter object. The View gets typed
 * models on success and plain strings on failure, but only some results have a matching error
 * callback. Nothing in the interfaces ties a request to its callback; the pairing rests on the
 * implementations.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.AccusationParme;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;

public interface RoomMainContract {

    interface View extends BaseMvpCallback {

        /**
         * Both this and httpCallbackSimple carry RoomInfo, so the method that fires, not the type,
         * tells which request the data answers.
         */
        void httpCallback(RoomInfo roomInfo);

        /**
         * Follow and host-info results share FollowInfo and are told apart only by which callback
         * is invoked.
         */
        void httpCallbackFollow(FollowInfo followInfo);

        void httpHostInfo(FollowInfo followInfo);

        void httpError(String msg);

        void httpCallbackSimple(RoomInfo roomInfo);

        void httpCallbackRoomClassFyList(RoomClassFyModel roomInfo);

        void httpCallbackRoomPay(RoomPayFeeModel model);

        /**
         * Sports and game results each have their own error method, so a View can fail one list
         * without clearing the other.
         */
        void httpCallbacksports(GameListBean baseModel);

        void httpErrorsports(String msg);

        void httpCallbackgame(GameComBean baseModel);

        void httpErrorgame(String msg);

        void httpJoinGameCallback(GameJoinBean baseModel);

        void httpJoinGameError(String msg);

        void httpAccusationCallback(BaseModel baseModel);

        void httpAccusationCallbackError(String msg);

        void httpCallbackLotteryList(LotteryModel model);

        /**
         * Error callback named after user_video_async; this View declares no success callback for
         * that request.
         */
        void httpUser_video_asyncError(String msg);
    }

    interface Presenter {

        void getGameCommData();

        void getGameList(GameIdParme parme);

        void user_video_async(RoomInfoParme parme);

        void joinGame(GameIdParme parme);

        void Accusation(AccusationParme parme);

        /**
         * Like getGameCommData and lotteryList, this request takes no parameter object.
         */
        void classfy( );

        void lotteryList();

        void hostInfo(FollowParme parme);

        void follow(FollowParme parme);

        void payFee(RoomInfoParme parme);

        void simple(RoomInfoParme parme);
    }
}
