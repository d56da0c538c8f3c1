/*
 * Declares a single video list request, which also takes a Context, and the view callbacks that
 * receive either the VideoListBean result or an error message.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import android.content.Context;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;

public interface LiveSerchContract {
    interface Presenter {
        void getVideoList(VideoParme videoParme, Context context);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(VideoListBean videoListBean);

        void httpError(String str);
    }
}
