/*
 * Fetches detail data for a LotteryOutParme through ApiService and reports the
 * LotteryOpenDetailBean or the error description back to the view. The request runs through
 * RxSchedulers.io_main() and is bound to the view's lifecycle with AutoDispose, so the view must
 * be attached and be a LifecycleOwner first.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryOpenDetailBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.OpenLotteryDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class OpenLotteryDetailPresenter extends BaseMvpPresenter<OpenLotteryDetailContract.View> implements OpenLotteryDetailContract.Presenter {
    @Inject
    public OpenLotteryDetailPresenter() {
    }
    @Override
    public void lotteryOpenDetail(LotteryOutParme mLotteryOutParme) {
        // No Retrofit instance means no request and no callback, so the view gets no signal at
        // all.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        // AutoDispose disposes this subscription with the view's lifecycle, so a response that
        // arrives after that point is not delivered.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .lotteryOpenDetail(mLotteryOutParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryOpenDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String desc) {
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(LotteryOpenDetailBean o) {
                        mView.httpCallback(o);
                    }
                });

    }

}
