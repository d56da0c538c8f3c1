/*
 * Runs three independent requests (market list, gold receipt and receipt detail) against the
 * shared Retrofit ApiService and reports each one to its own pair of OrderContract.View callbacks.
 * Every method checks for a Retrofit instance, builds the call, applies RxSchedulers.io_main(),
 * scopes the subscription to the view's lifecycle with AutoDispose and then forwards success or
 * failure. The presenter keeps no state between calls, so the three may run in any order or at
 * once. Each answer is told apart only by which callback receives it.
 */
package com.quanelin.myframe.ui.fragment.mine.market.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.ReceiptDetailPayBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.market.contract.OrderContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class OrderPresenter extends BaseMvpPresenter<OrderContract.View> implements OrderContract.Presenter {
    @Inject
    public OrderPresenter() {
    }

    @Override
    public void getMarketList(MarketBuyParme parme) {
        // Returns without a request or a callback when no Retrofit instance exists, so the view
        // gets no answer in that case.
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
                        // Guards against a view that was detached while the call was in flight;
                        // only the message text reaches the view, and the Throwable is discarded.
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
    public void goldReceipt(OrderIdParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // Takes the same OrderIdParme type as receiptDetail, but its result goes to
        // httpReceiptCallback or httpReceiptError, never to the detail callbacks.
        RetrofitUtils.getInstance().create(ApiService.class)
                .goldReceipt(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OrderWithdrawBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if(mView==null){
                            return;
                        }
                        mView.httpReceiptError(msg);
                    }

                    @Override
                    public void onSuccess(OrderWithdrawBean value) {
                        if(mView==null){
                            return;
                        }
                        mView.httpReceiptCallback(value);
                    }
                });
    }

    @Override
    public void receiptDetail(OrderIdParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // Detail answers arrive as a ReceiptDetailPayBean through httpDetailCallback. They are
        // kept apart from the receipt result, so both calls can be pending at once.
        RetrofitUtils.getInstance().create(ApiService.class)
                .receiptDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ReceiptDetailPayBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if(mView==null){
                            return;
                        }
                        mView.httpDetailError(msg);
                    }

                    @Override
                    public void onSuccess(ReceiptDetailPayBean value) {
                        if(mView==null){
                            return;
                        }
                        mView.httpDetailCallback(value);
                    }
                });
    }

}
