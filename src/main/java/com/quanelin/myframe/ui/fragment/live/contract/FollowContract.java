/*
 * Declares the view and presenter sides for loading a video list and a balance: the presenter
 * takes request input, and the view receives either a parsed result or an error message.
 */
package com.quanelin.myframe.ui.fragment.live.contract;

import android.content.Context;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;

public interface FollowContract {

    interface View extends BaseMvpCallback {
        void httpError(String msg);
        void httpCallback(VideoListBean bean);

        /**
         * Overloads the VideoListBean version, and the argument type decides which callback runs.
         */
        void httpCallback(RoomBalanceModel bean);

        void httpVideoListError(String message);

    }

    interface Presenter {
        void getVideoList(VideoParme parme,Context context);
        void getMoney();

    }
}
