/*
 * Fetches a video list and an account balance over Retrofit and passes each result to the attached
 * view. Both calls use the same chain: build the ApiService, run the request on an IO thread and
 * deliver results on the main thread, tie the subscription to the view's lifecycle, then route
 * success or failure to a view callback. The view must be a LifecycleOwner, because it is cast to
 * one for AutoDispose.
 */
package com.quanelin.myframe.ui.fragment.live.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.live.contract.FollowContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class FollowPresenter extends BaseMvpPresenter<FollowContract.View> implements FollowContract.Presenter {

    @Inject
    public FollowPresenter() {
    }

    @Override
    public void getVideoList(VideoParme parme,Context context) {
        // If the Retrofit holder has no instance, this returns with no callback, so the view sees
        // neither success nor error.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVideoList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VideoListBean>() {
                    @Override
                    public void onSuccess(VideoListBean bean) {
                        // mView may have been cleared by the time the response arrives, and the
                        // null check skips delivery in that case.
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpVideoListError(errorMsg);
                    }
                });
    }

    @Override
    public void getMoney() {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .money()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomBalanceModel>() {
                    @Override
                    public void onSuccess(RoomBalanceModel bean) {
                        if (mView == null) return;
                        mView.httpCallback(bean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }
                });
    }

}
