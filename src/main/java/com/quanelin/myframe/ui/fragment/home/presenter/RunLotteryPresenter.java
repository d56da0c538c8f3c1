/*
 * Fetches the full lottery list and passes the result to RunLotteryContract.View. getAllLottery
 * calls ApiService.getAllLittery with no parameters and applies the io_main transformer. It binds
 * the subscription to the view's lifecycle with AutoDispose and delivers either the failure
 * message or the AllLotteryBean. The view comes from BaseMvpPresenter and must be a
 * LifecycleOwner.
 */
package com.quanelin.myframe.ui.fragment.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.AllLotteryBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.home.contract.RunLotteryContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

import io.reactivex.Observable;

public class RunLotteryPresenter extends BaseMvpPresenter<RunLotteryContract.View> implements RunLotteryContract.Presenter {

    @Inject
    public RunLotteryPresenter() {
    }

    @Override
    public void getAllLottery() {
        // A missing Retrofit instance ends the call early, with no view callback of either kind.
        if(RetrofitUtils.getInstance() == null) return;
        Observable<AllLotteryBean> observable = RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getAllLittery();
        // The view must implement LifecycleOwner for this cast; AutoDispose drops the subscription
        // at the end event matching when it started.
        observable.compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<AllLotteryBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The null check covers a view detached while the request was running;
                        // onSuccess repeats it.
                        if(mView == null) return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(AllLotteryBean data) {
                        if(mView == null) return;
                        mView.httpCallback(data);
                    }
                });
    }
}
