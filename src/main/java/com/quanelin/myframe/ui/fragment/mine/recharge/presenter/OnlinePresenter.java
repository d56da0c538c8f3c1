/*
 * Runs the two online recharge requests and hands their results to the attached view. Both methods
 * first read the stored token and the Retrofit instance, and return silently without a request if
 * either is missing or no view is attached. Each one builds an ApiService call, applies the shared
 * RxSchedulers transformer and binds the subscription to the view's lifecycle through AutoDispose.
 * It then forwards the BaseObserver result to the matching view callback.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ChargeChannelListBean;
import com.quanelin.myframe.bean.RechargeOnlineBean;
import com.quanelin.myframe.bean.parme.OnlineParme;
import com.quanelin.myframe.bean.parme.RechargeOnlineParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.OnlineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class OnlinePresenter extends BaseMvpPresenter<OnlineContract.View> implements OnlineContract.Presenter {

    /**
     * Takes no dependencies; mView comes from BaseMvpPresenter and must be set before either
     * request does anything.
     */
    @Inject
    public OnlinePresenter() {

    }

    @Override
    public void getChannelList(RechargeOnlineParme rechargeOnlineParme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // The token is read with an empty-string default. A missing token or a null view ends the
        // call here with no callback, so the view gets neither success nor error.
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        // The view is cast to LifecycleOwner for AutoDispose, so any view attached here must also
        // be a LifecycleOwner or the cast throws ClassCastException.
        RetrofitUtils.getInstance().create(ApiService.class).getChannelList(rechargeOnlineParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ChargeChannelListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // mView is read again when the response arrives; if it is null then, the
                        // error is dropped.
                        if (mView == null) {
                            return;
                        }
                        mView.httpChannelError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ChargeChannelListBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpChannelCallback(bean);
                    }
                });


    }

    @Override
    public void postOnline(OnlineParme parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).postOnline(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RechargeOnlineBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RechargeOnlineBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
