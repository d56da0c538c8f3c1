/*
 * Declares following an anchor and loading the followed-anchor list; success goes to
 * httpCallbackFollow or httpCallback respectively, while both failures share httpError.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.FollowAnchorBean;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.room.FollowInfo;

public interface FollowAnchorContract {
    interface Presenter {
        void follow(FollowParme followParme);

        void followAnchorList();
    }

    interface View extends BaseMvpCallback {
        void httpCallback(FollowAnchorBean followAnchorBean);

        void httpCallbackFollow(FollowInfo followInfo);

        void httpError(String str);
    }
}
