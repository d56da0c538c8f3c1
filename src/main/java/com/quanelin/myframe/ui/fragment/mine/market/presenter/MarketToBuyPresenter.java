/*
 * Sends the market-list and order-lock requests through the shared Retrofit ApiService and hands
 * each answer to the attached MarketToBuyContract.View. Both methods follow the same path: build
 * the call, apply RxSchedulers.io_main(), bind the subscription to the view's lifecycle with
 * AutoDispose, then route success or failure to the matching pair of view callbacks. The view held
 * in mView must be attached first and must implement LifecycleOwner, since each call casts it to
 * build the dispose scope.
 */
package com.quanelin.myframe.ui.fragment.mine.market.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.market.contract.MarketToBuyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MarketToBuyPresenter extends BaseMvpPresenter<MarketToBuyContract.View> implements MarketToBuyContract.Presenter {
    @Inject
    public MarketToBuyPresenter() {
    }

    @Override
    public void getMarketList(MarketBuyParme parme) {
        // With no Retrofit instance the request is skipped silently: neither httpCallback nor
        // httpError fires, so the view gets no answer at all.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getMarketList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MarketBuyBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // The view can be detached before the response arrives; the failure is
                        // then dropped, and even when delivered only the message text is passed
                        // on, never the Throwable.
                        if(mView==null){
                            return;
                        }
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(MarketBuyBean value) {
                        if(mView==null){
                            return;
                        }
                        mView.httpCallback(value);
                    }
                });
    }

    @Override
    public void orderLock(OrderIdParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .orderLock(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderWithdrawBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if(mView==null){
                            return;
                        }
                        mView.httpOrderError(msg);
                    }

                    @Override
                    public void onSuccess(OrderWithdrawBean value) {
                        if(mView==null){
                            return;
                        }
                        mView.httpOrderCallback(value);
                    }
                });
    }
}
