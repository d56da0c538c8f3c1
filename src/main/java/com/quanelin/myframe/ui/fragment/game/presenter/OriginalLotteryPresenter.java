/*
 * Fetches the initial lottery state and refreshed issue data from ApiService and relays each reply
 * to the view. Both methods build the same chain. The request runs on the schedulers
 * RxSchedulers.io_main supplies, its subscription is tied to the view's lifecycle, and a
 * BaseObserver routes failures to httpError and successes to httpCallback or httpRefreshCallback.
 * Each callback returns quietly once mView is null.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.OriginalLotteryContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Initial load and issue refresh for the stand-alone lottery screen; the view must be a
 * LifecycleOwner.
 */
public class OriginalLotteryPresenter extends BaseMvpPresenter<OriginalLotteryContract.View> implements OriginalLotteryContract.Presenter {
    @Inject
    public OriginalLotteryPresenter() {
    }

    @Override
    public void lotteryOutInit(LotteryOutParme outInit) {
        // Without a Retrofit instance no request is made, and the view gets neither a success nor
        // an error callback.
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
                        // The view may have detached before the response arrives; returning here
                        // avoids calling into a null view.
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
                        mView.httpCallback(o);
                    }
                });
    }

    @Override
    public void lotteryRefresh(LotteryOutParme gameId) {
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
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(LotteryRefreshBean o) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpRefreshCallback(o);
                    }
                });
    }
}
