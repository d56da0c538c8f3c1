/*
 * Sends the withdrawal screen's network requests. Each of the five methods gets the Retrofit
 * instance, creates ApiService, calls one endpoint and applies RxSchedulers.io_main(). Each
 * subscription is tied to the view's lifecycle through AutoDispose, and results come back through
 * a pair of view callbacks: one gets the parsed bean, the other gets the failure message. Every
 * method returns silently when RetrofitUtils has no instance. setMemberCard also stops when the
 * view is gone or no token is stored. mView must also be a LifecycleOwner, because every call
 * casts it to one.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.ReqMemberCardParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalSelfContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class WithdrawalSelfPresenter extends BaseMvpPresenter<WithdrawalSelfContract.View> implements WithdrawalSelfContract.Presenter{

    @Inject
    public WithdrawalSelfPresenter() {
    }

    /**
     * Calls getBindManager and passes the WithdrawalMoneyBean to httpStyleCallback, or the failure
     * message to httpStyleError.
     */
    @Override
    public void getWithdrawStyle() {
        // Without a Retrofit instance no request is made and the view gets neither callback, so a
        // loading state shown by the caller is not cleared from here.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getBindManager()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WithdrawalMoneyBean>() {

                    @Override
                    public void onSuccess(WithdrawalMoneyBean bean) {
                        mView.httpStyleCallback(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpStyleError(msg);
                    }
                });
    }

    /**
     * Same request shape as getWithdrawStyle, but hits getWithdrawalIsOpen and reports an
     * IsSetPwdBean to httpWithdrawalIsOpenCallback or the message to httpWithdrawalIsOpenError.
     */
    @Override
    public void getWithdrawalIsOpen() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWithdrawalIsOpen()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<IsSetPwdBean>() {

                    @Override
                    public void onSuccess(IsSetPwdBean bean) {
                        mView.httpWithdrawalIsOpenCallback(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpWithdrawalIsOpenError(msg);
                    }
                });
    }

    /**
     * Sends the card parameters unchanged to setMemberCard and reports the BaseModel to
     * httpSetCardCallback or the message to httpSetCardError.
     */
    @Override
    public void setMemberCard(ReqMemberCardParme parme) {
        // Reads the stored token with an empty-string default, so a missing key behaves the same
        // as an empty token.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        // Only this method also guards against a null view and a missing token; in either case it
        // returns before any request, and neither view callback fires.
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .setMemberCard(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {

                    @Override
                    public void onSuccess(BaseModel bean) {
                        mView.httpSetCardCallback(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpSetCardError(msg);
                    }
                });
    }

    /**
     * Posts the SettingPwdBean to setWithdrawalPass and reports the result to httpSetPwdCallback
     * or the message to httpSetPwdError.
     */
    @Override
    public void setWithdrawalPass(SettingPwdBean parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .setWithdrawalPass(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {

                    @Override
                    public void onSuccess(BaseModel bean) {
                        mView.httpSetPwdCallback(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpSetPwdError(msg);
                    }
                });
    }

    /**
     * Posts the application parameters to postWithdrawalApplicatin and reports the result to
     * httpWithdrawalCallback or the message to httpWithdrawalError.
     */
    @Override
    public void postWithdrawalApplicatin(WithdrawalApplicationParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .postWithdrawalApplicatin(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {

                    @Override
                    public void onSuccess(BaseModel bean) {
                        mView.httpWithdrawalCallback(bean);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        mView.httpWithdrawalError(msg);
                    }
                });
    }
}
