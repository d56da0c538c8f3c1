/*
 * Turns the view's account detail and trade type requests into calls on the shared ApiService and
 * hands each parsed result or error message back to the attached view. Both methods read the saved
 * token first and send nothing while it is empty, while no view is attached or while there is no
 * Retrofit instance. In that case the view gets no callback. Each subscription is bound to the
 * view's lifecycle, so the attached view must also be a LifecycleOwner.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.TradeTypesBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.AccountDetailsContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class AccountDetailsPresenter extends BaseMvpPresenter<AccountDetailsContract.View> implements AccountDetailsContract.Presenter {
    @Inject
    public AccountDetailsPresenter() {
    }

    @Override
    public void getAccountDetail(AccountDetailsParme parme) {
        // The stored token defaults to an empty string, so with no saved token the guard below
        // fails and neither a request nor a callback happens.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() != null && mView != null && !TextUtils.isEmpty(token)) {
            // AutoDispose ends the subscription together with the view's lifecycle, so a closed
            // screen stops receiving replies; the cast throws ClassCastException if the view is
            // not a LifecycleOwner.
            RetrofitUtils.getInstance().create(ApiService.class).getAccountDetail(parme).compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<AccountDetailsBean>() {
                @Override
                public void onSuccess(AccountDetailsBean accountDetailsBean) {
                    mView.httpCallback(accountDetailsBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    mView.httpError(errorMsg);
                }
            });
        }
    }

    @Override
    public void getTradeType() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() != null && mView != null && !TextUtils.isEmpty(token)) {
            RetrofitUtils.getInstance().create(ApiService.class).getTradeType().compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<TradeTypesBean>() {
                @Override
                public void onSuccess(TradeTypesBean tradeTypesBean) {
                    // Re-checks mView because it may have been cleared between sending the request
                    // and the reply; in that case the result or error is silently dropped.
                    if (mView == null) {
                        return;
                    }
                    mView.httpTradeTypeCallback(tradeTypesBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    if (mView == null) {
                        return;
                    }
                    mView.httpTradeTypeError(errorMsg);
                }
            });
        }
    }
}
