/*
 * Sends the buy-coin screen's three requests and forwards each reply to the view. Each method
 * gives up without a callback when the RetrofitUtils instance is null. Otherwise it builds the
 * ApiService, composes the call with RxSchedulers.io_main(), and binds it with AutoDispose to the
 * view's lifecycle. The subscription is then disposed at the event matching the one it started in,
 * such as onDestroy for a call made in onCreate.
 */
package com.quanelin.myframe.ui.activity.market.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.OrderCustomerBean;
import com.quanelin.myframe.bean.OrderDetailPayBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.market.contract.BuyCoinContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Presenter for BuyCoinActivity: gold-pay-detail, gold-pay and gold-customer; the view must be a LifecycleOwner.
 */
public class BuyCoinPresenter extends BaseMvpPresenter<BuyCoinContract.View> implements BuyCoinContract.Presenter {
    @Inject
    public BuyCoinPresenter() {
    }

    @Override
    public void goldPayDetail(OrderIdParme parme) {
        // Returning here skips both callbacks, so the view hears nothing about this request.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // mView is cast to LifecycleOwner in the as step, so a view that is not a LifecycleOwner
        // throws a ClassCastException here.
        RetrofitUtils.getInstance().create(ApiService.class)
                .goldPayDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderDetailPayBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Checked as well, so a reply is dropped whenever no view is set.
                        if (mView == null) {
                            return;
                        }
                        mView.httpDetailError(msg);
                    }

                    @Override
                    public void onSuccess(OrderDetailPayBean value) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpDetailCallback(value);
                    }
                });
    }

    @Override
    public void goldPay(WithdrawalApplicationParme parme) {
        // Same guard as goldPayDetail; the pay request is then not sent at all.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .goldPay(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderWithdrawBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView == null) {
                            return;
                        }
                        // msg carries the observer's failure text; the Throwable is not passed on.
                        mView.httpPayError(msg);
                    }

                    @Override
                    public void onSuccess(OrderWithdrawBean value) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpPayCallback(value);
                    }
                });
    }

    @Override
    public void customer() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .customer()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderCustomerBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCustomerError(msg);
                    }

                    @Override
                    public void onSuccess(OrderCustomerBean value) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCustomerCallback(value);
                    }
                });
    }
}
