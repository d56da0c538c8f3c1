/*
 * Sends follow requests and loads the list of followed anchors through the shared ApiService,
 * reporting each reply to the attached view. Both methods share one guard: a Retrofit instance, an
 * attached view and a non-empty saved token must all be present. Otherwise the call does nothing
 * and the view gets no callback. Failures of both calls go to the same httpError, so that callback
 * alone does not show which request failed.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.FollowAnchorBean;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.FollowAnchorContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class FollowAnchorPresenter extends BaseMvpPresenter<FollowAnchorContract.View> implements FollowAnchorContract.Presenter {
    @Inject
    public FollowAnchorPresenter() {

    }

    @Override
    public void follow(FollowParme followParme) {
        // An empty token counts the same as a missing one, because a missing key yields the empty
        // default and blocks the request.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() != null && mView != null && !TextUtils.isEmpty(token)) {
            // The follow reply arrives as a FollowInfo and goes to httpCallbackFollow, kept apart
            // from the list's httpCallback; AutoDispose drops it if the view's lifecycle ends
            // first.
            RetrofitUtils.getInstance().create(ApiService.class).follow(followParme).compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<FollowInfo>() {

                @Override
                public void onSuccess(FollowInfo followInfo) {
                    // mView may have been cleared while the request was in flight, so a reply that
                    // arrives after that point is dropped.
                    if (mView == null) {
                        return;
                    }
                    mView.httpCallbackFollow(followInfo);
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

    @Override
    public void followAnchorList() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() != null && mView != null && !TextUtils.isEmpty(token)) {
            RetrofitUtils.getInstance().create(ApiService.class).followAnchorList().compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<FollowAnchorBean>() {

                @Override
                public void onSuccess(FollowAnchorBean followAnchorBean) {
                    mView.httpCallback(followAnchorBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    mView.httpError(errorMsg);
                }
            });
        }
    }
}
