/*
 * Sends an account-binding request for the view and routes the outcome back to it. bindAli passes
 * its parameter to ApiService.bindCard, runs the call through the io_main transformer, ties the
 * subscription to the view's lifecycle, and hands the BaseModel to httpCallback or the error
 * message to httpError, dropping both when the view is gone.
 */
package com.quanelin.myframe.ui.activity.withdrawal.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.withdrawal.contract.BindAliContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BindAliPresnter extends BaseMvpPresenter<BindAliContract.View> implements BindAliContract.Presenter {
    @Inject
    public BindAliPresnter() {

    }

    @Override
    public void bindAli(BindCardParme bindCardParme) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        // With no Retrofit wrapper the method returns without a request, so the view gets neither
        // httpCallback nor httpError.
        if (retrofitUtils == null) {
            return;
        }
        // mView must be a LifecycleOwner or the cast throws; AutoDispose then disposes the request
        // at the matching lifecycle end.
        retrofitUtils.create(ApiService.class)
                .bindCard(bindCardParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel data) {
                        // The view may have detached by the time the response arrives; the check
                        // drops the result instead of throwing.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }
                });
    }
}
