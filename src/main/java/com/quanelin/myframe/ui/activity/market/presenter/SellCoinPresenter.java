/*
 * Runs the two network requests of the sell-coin screen: loading the bound receiving cards and
 * submitting a gold withdrawal. Each method builds the API service from the shared RetrofitUtils
 * instance, runs the call on IO and delivers on the main thread, and ties the subscription to the
 * view's lifecycle through AutoDispose, which requires mView to be a LifecycleOwner. Results and
 * error messages go back through the view's card or sell callbacks, each skipped when no view is
 * attached.
 */
package com.quanelin.myframe.ui.activity.market.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.OrderBingCardBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.market.contract.SellCoinContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Presenter for SellCoinActivity: the receiving-card list and gold-withdraw; the view must be a LifecycleOwner.
 */
public class SellCoinPresenter extends BaseMvpPresenter<SellCoinContract.View> implements SellCoinContract.Presenter {
    @Inject
    public SellCoinPresenter() {
    }

    @Override
    public void getBingCardList() {
        // With no Retrofit holder, no request is made and the view gets no callback at all, so the
        // screen must not wait for a reply in that case.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getBingCardList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderBingCardBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // The view may be detached by the time the reply arrives, and this guard
                        // keeps the callback from dereferencing null.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCardError(msg);
                    }

                    @Override
                    public void onSuccess(OrderBingCardBean value) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCardCallback(value);
                    }
                });
    }

    @Override
    public void postWithdrawalMarket(WithdrawalApplicationParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // Same pipeline as the card list, but the parameter object goes to the API as given and
        // both outcomes go to the sell callbacks, not the card ones.
        RetrofitUtils.getInstance().create(ApiService.class)
                .postWithdrawalMarket(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderWithdrawBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpSellError(msg);
                    }

                    @Override
                    public void onSuccess(OrderWithdrawBean value) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpSellCallback(value);
                    }
                });
    }
}
