/*
 * Runs the hot home screen's network requests and hands each result to the attached
 * HotContract.View. Every public method follows the same path: it gets the shared Retrofit
 * instance, builds an ApiService call, applies the io_main transformer, and binds the subscription
 * to the view's lifecycle through AutoDispose. It then forwards the BaseObserver failure message
 * or the decoded bean to one view callback. The only shared state is the view reference inherited
 * from BaseMvpPresenter, which each request casts to LifecycleOwner. Each method builds its own
 * Observable, so requests can be issued in any order, and responses may arrive in any order.
 */
package com.quanelin.myframe.ui.fragment.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BannerBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.HomeHotGameBean;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.home.contract.HotContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

import io.reactivex.Observable;

public class HotPresenter extends BaseMvpPresenter<HotContract.View> implements HotContract.Presenter {
    /**
     * The empty injectable constructor lets Dagger build the presenter with no dependencies.
     */
    @Inject
    public HotPresenter() {
    }

    @Override
    public void getBanner() {
        // With no Retrofit instance the method returns silently, so the view receives neither a
        // success nor an error callback; every method below repeats this guard.
        if (RetrofitUtils.getInstance() == null) return;
        Observable<BannerBean> observable1 = RetrofitUtils.getInstance().create(ApiService.class).getBanner();
        // The cast throws ClassCastException if the view is not a LifecycleOwner. AutoDispose
        // disposes the subscription at the lifecycle event that mirrors the one it started in, for
        // example onStart then onStop. A response arriving after that point is dropped instead of
        // reaching the screen.
        observable1.compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BannerBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Protects against a view that was detached while the request was in
                        // flight; the success callback uses the same check.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BannerBean data) {
                        if (mView == null) return;
                        mView.httpCallback(data);
                    }
                });
    }

    @Override
    public void getHomeNotice() {
        // Notice failures go to the dedicated httpHomeNoticeError, so the view can handle them
        // apart from banner errors.
        if (RetrofitUtils.getInstance() == null) return;
        Observable<HomeNoticeBean> observable1 = RetrofitUtils.getInstance().create(ApiService.class).getHomeNotice();
        observable1.compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<HomeNoticeBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpHomeNoticeError(errorMsg);
                    }

                    @Override
                    public void onSuccess(HomeNoticeBean data) {
                        if (mView == null) return;
                        mView.httpHomeNoticeCallback(data);
                    }
                });
    }

    @Override
    public void getHotData() {
        if (RetrofitUtils.getInstance() == null) return;
        Observable<HomeHotGameBean> observable1 = RetrofitUtils.getInstance().create(ApiService.class).getHotData();
        // Hot-game results use their own pair of callbacks, httpHomeHotError and
        // httpHomeHotCallback.
        observable1.compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<HomeHotGameBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpHomeHotError(errorMsg);
                    }

                    @Override
                    public void onSuccess(HomeHotGameBean data) {
                        if (mView == null) return;
                        mView.httpHomeHotCallback(data);
                    }
                });
    }

    @Override
    public void getUserInfo() {
        if (RetrofitUtils.getInstance() == null) return;
        Observable<MerberInfoBean> observable1 = RetrofitUtils.getInstance().create(ApiService.class).getUserInfo();
        observable1.compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MerberInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // User-info failures share httpError with banner failures, so the callback
                        // alone does not say which request failed.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(MerberInfoBean data) {
                        if (mView == null) return;
                        // Member info is delivered through httpUserMoneyCallback.
                        mView.httpUserMoneyCallback(data);
                    }
                });
    }

    @Override
    public void getVideoList(VideoParme parme) {
        if (RetrofitUtils.getInstance() == null) return;
        // The VideoParme is handed to ApiService.getVideoList as given; this presenter does not
        // inspect or check it.
        Observable<VideoListBean> observable1 = RetrofitUtils.getInstance().create(ApiService.class)
                .getVideoList(parme);
        observable1.compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VideoListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpVideoListError(errorMsg);
                    }

                    @Override
                    public void onSuccess(VideoListBean data) {
                        if (mView == null) return;
                        mView.httpVideoListCallback(data);
                    }
                });
    }

    @Override
    public void joinGame(GameIdParme parme) {
        if (RetrofitUtils.getInstance() == null) return;
        // The GameIdParme goes straight to ApiService.joinGame without checks.
        Observable<GameJoinBean> observable1 = RetrofitUtils.getInstance().create(ApiService.class).joinGame(parme);
        observable1.compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameJoinBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        // Join failures are routed to the shared httpError, while successes use
                        // httpJoinGameCallback.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameJoinBean data) {
                        if (mView == null) return;
                        mView.httpJoinGameCallback(data);
                    }
                });
    }
}
