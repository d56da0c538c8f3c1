/*
 * Issues three calls to ApiService (placing a bet, loading initial data and refreshing) and routes
 * each bean to its own view callback, while each failure goes to httpError with the description
 * only. Each call takes the same path: Retrofit singleton, service proxy, RxSchedulers.io_main(),
 * then an AutoDispose binding to the view's lifecycle. The view in mView is shared by all three
 * methods and must be attached, and be a LifecycleOwner, before any of them is called. Only the
 * init callbacks check mView for null.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryBetBean;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.parme.LotteryOutBetParme;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.LottertContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class LottertPresenter extends BaseMvpPresenter<LottertContract.View> implements LottertContract.Presenter {
    /**
     * The constructor takes no arguments so Dagger can inject it; the view is not set here.
     */
    @Inject
    public LottertPresenter() {
    }

    @Override
    public void lotteryBet(LotteryOutBetParme mLotteryOutBetParme) {
        // A missing Retrofit instance ends the call with no request and no view callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        // The bet subscription is tied to the view's lifecycle and is disposed along with it; the
        // cast fails unless the view is a LifecycleOwner.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .lotteryBet(mLotteryOutBetParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryBetBean>() {
                    @Override
                    public void onFailure(Throwable e, String desc) {
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(LotteryBetBean o) {
                        mView.httpCallback(o);
                    }
                });

    }

    @Override
    public void lotteryOutInit(LotteryOutParme outInit) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .lotteryOutInit(outInit)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryOutInitBean>() {
                    @Override
                    public void onFailure(Throwable e, String desc) {
                        // The init response checks mView again and drops the result if it is null
                        // by the time the response arrives.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(LotteryOutInitBean o) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpOutInitCallback(o);
                    }
                });

    }

    @Override
    public void lotteryRefresh(LotteryOutParme gameId) {
        // As with the other requests, no Retrofit instance means no refresh and no callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .lotteryRefresh(gameId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryRefreshBean>() {
                    @Override
                    public void onFailure(Throwable e, String desc) {
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(LotteryRefreshBean o) {
                        // The refresh result goes to httpRefreshCallback, separate from the init
                        // result, so the view can handle the two differently.
                        mView.httpRefreshCallback(o);
                    }
                });

    }
}
