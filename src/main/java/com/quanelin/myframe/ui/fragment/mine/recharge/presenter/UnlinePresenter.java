/*
 * Runs the Unline recharge flow's two requests: loading bank data and posting an UnlineParme.
 * getUnlineBanks needs a Retrofit instance, a view and a stored token, while postUnline checks
 * only for the Retrofit instance. Each request is bound to the view's lifecycle through
 * AutoDispose and reports to its own pair of view callbacks. Bank-loading errors arrive on
 * httpError and posting errors on httpUnlineError.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.UnlineBanksBean;
import com.quanelin.myframe.bean.UnlineBean;
import com.quanelin.myframe.bean.parme.UnlineParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.UnlineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class UnlinePresenter extends BaseMvpPresenter<UnlineContract.View> implements UnlineContract.Presenter {
    @Inject
    public UnlinePresenter() {
    }


    @Override
    public void getUnlineBanks() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // A missing token or view ends the call with no request and no callback to the view.
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        // The cast needs the attached view to implement LifecycleOwner so AutoDispose can end the
        // subscription with its lifecycle.
        apiService.getUnlineBanks().compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<UnlineBanksBean>() {
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (mView == null) {
                    return;
                }
                mView.httpError(errorMsg);
            }

            @Override
            public void onSuccess(UnlineBanksBean bean) {
                if (mView == null) {
                    return;
                }
                mView.httpCallback(bean);
            }
        });
    }

    @Override
    public void postUnline(UnlineParme parme, Context context) {
        // Unlike getUnlineBanks, this post goes ahead without a stored token; only a null Retrofit
        // instance stops it.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        apiService.postUnline(parme).compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<UnlineBean>() {
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Rechecks mView on delivery; a null view means the error is dropped.
                if (mView == null) {
                    return;
                }
                mView.httpUnlineError(errorMsg);
            }

            @Override
            public void onSuccess(UnlineBean bean) {
                if (mView == null) {
                    return;
                }
                mView.httpUnlineCallback(bean);
            }
        });
    }
}
