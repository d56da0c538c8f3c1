/*
 * Sends the bind-phone screen's two network requests through the shared Retrofit ApiService and
 * passes each outcome back to the attached view. Both methods build the same chain: create the
 * service, call the endpoint, compose with RxSchedulers.io_main(), tie the subscription to the
 * view's lifecycle through AutoDispose, and route success or failure to the matching View
 * callback. The mView field from BaseMvpPresenter must be attached, and must be a LifecycleOwner,
 * before either request starts.
 */
package com.quanelin.myframe.ui.activity.setting.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.setting.contract.BindPhoneContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BindPhonePresenter extends BaseMvpPresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {


    @Inject
    public BindPhonePresenter() {
    }

    @Override
    public void getCode(LoginCodeParme parme) {
        // With no Retrofit instance the method returns here, and the view gets neither a result
        // nor an error.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        // The cast throws unless mView is a LifecycleOwner such as an Activity. AutoDispose then
        // disposes the subscription at the lifecycle event that matches the one current at
        // subscribe time, so a closed screen receives no callback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCode(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel login) {
                        // mView can be cleared while the request is in flight, so each callback
                        // checks it before use.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCodeCallback(login);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Joins both texts with a comma. For example, message "timeout" and
                        // errorMsg "network" give "timeout,network"; a null exception message
                        // prints as "null".
                        mView.httpError(e.getMessage() + "," + errorMsg);

                    }
                });
    }

    @Override
    public void bindMoble(LoginParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .bindMoble(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel login) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpBindCallback(login);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(e.getMessage() + "," + errorMsg);

                    }
                });
    }
}
