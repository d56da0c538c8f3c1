/*
 * Requests one lottery's detail list and reports the outcome to LotteryDetailContract.View.
 * getLotteryList builds the ApiService call from the given parameter and applies the io_main
 * transformer. It ties the subscription to the view's lifecycle through AutoDispose and forwards
 * either the BaseObserver error message or the LotteryDetailBean to the view. The view reference
 * comes from BaseMvpPresenter and must implement LifecycleOwner.
 */
package com.quanelin.myframe.ui.fragment.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryListParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.home.contract.LotteryDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

import io.reactivex.Observable;

public class LotteryDetailPresenter extends BaseMvpPresenter<LotteryDetailContract.View> implements LotteryDetailContract.Presenter {
    @Inject
    public LotteryDetailPresenter() {
    }

    @Override
    public void getLotteryList(LotteryListParme number) {
        // With no Retrofit instance nothing is sent and the view gets no callback at all.
        if(RetrofitUtils.getInstance() == null) return;
        Observable<LotteryDetailBean> observable = RetrofitUtils.getInstance().create(ApiService.class)
                .getLotteryList(number);
        // The cast fails if the view is not a LifecycleOwner; the subscription is disposed at the
        // lifecycle event mirroring the one in which it started.
        observable.compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Skips delivery when the view was detached before the response arrived;
                        // onSuccess applies the same check.
                        if(mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryDetailBean data) {
                        if(mView == null) return;
                        mView.httpCallback(data);
                    }
                });
    }
}
