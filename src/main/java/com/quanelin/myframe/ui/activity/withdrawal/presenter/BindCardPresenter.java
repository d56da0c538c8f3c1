/*
 * Drives the card-binding screen with three server calls: submitting the bind parameters, loading
 * the bank list and loading the bind text. Each method fetches the Retrofit wrapper, builds the
 * ApiService call, applies the io_main transformer, binds the subscription to the view's lifecycle
 * through AutoDispose, and reports success through a view callback chosen per call, with every
 * failure going to httpError. The three calls keep no shared state and can run in any order.
 */
package com.quanelin.myframe.ui.activity.withdrawal.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BindTextBean;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindCardContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BindCardPresenter extends BaseMvpPresenter<BindCardContract.View> implements BindCardContract.Presenter {
    @Inject
    public BindCardPresenter() {

    }

    @Override
    public void bindCard(BindCardParme bindCardParme) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        // A null wrapper ends the call quietly; the view receives no success or error callback at
        // all.
        if (retrofitUtils == null) {
            return;
        }
        // Casting mView to LifecycleOwner requires the attached view to be one, otherwise this
        // throws ClassCastException before subscribing.
        retrofitUtils.create(ApiService.class)
                .bindCard(bindCardParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel data) {
                        // There is no null check here, so the callback assumes mView is still set
                        // when the response arrives.
                        mView.httpBindCardCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }
                });
    }

    @Override
    public void getBankList() {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        if (retrofitUtils == null) {
            return;
        }
        retrofitUtils.create(ApiService.class)
                .getBankList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BankInfoBean>() {
                    @Override
                    public void onSuccess(BankInfoBean data) {
                        // The bank list goes to the generic httpCallback, while bind results and
                        // bind text have their own callbacks.
                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }
                });
    }

    @Override
    public void getBankText() {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        if (retrofitUtils == null) {
            return;
        }
        retrofitUtils.create(ApiService.class)
                .getBankText()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BindTextBean>() {
                    @Override
                    public void onSuccess(BindTextBean data) {
                        // Bind text goes to httpBindTextCallback; failures of all three calls
                        // share httpError, so the view cannot tell which request failed from the
                        // message alone.
                        mView.httpBindTextCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }
                });
    }
}
