/*
 * Loads a video list for the given VideoParme through the shared ApiService and returns the parsed
 * list or the error message to the attached view. The request only goes out when a Retrofit
 * instance, an attached view and a non-empty saved token are all present. Otherwise the method
 * returns without any callback.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.LiveSerchContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class LiveSerchPresenter extends BaseMvpPresenter<LiveSerchContract.View> implements LiveSerchContract.Presenter {
    @Inject
    public LiveSerchPresenter() {
    }

    @Override
    public void getVideoList(VideoParme videoParme, Context context) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() != null && mView != null && !TextUtils.isEmpty(token)) {
            // The view, cast to LifecycleOwner, scopes the subscription through AutoDispose, so
            // the reply is dropped once the screen's lifecycle ends.
            RetrofitUtils.getInstance().create(ApiService.class).getVideoList(videoParme).compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<VideoListBean>() {
                @Override
                public void onSuccess(VideoListBean videoListBean) {
                    // Guards against mView being cleared between the request and its reply, in
                    // which case the result or the error is ignored.
                    if (mView == null) {
                        return;
                    }
                    mView.httpCallback(videoListBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    if (mView == null) {
                        return;
                    }
                    mView.httpError(errorMsg);
                }
            });
        }
    }
}
