/*
 * Sends the login screen's network requests: verification code, phone login, guest login, channel
 * lookup and device report. Each method builds the ApiService from the RetrofitUtils singleton and
 * composes the call with RxSchedulers.io_main(). It then subscribes a BaseObserver whose onSuccess
 * and onFailure forward to the matching LoginContract.View callback. None of the subscriptions is
 * tied to a lifecycle or kept for disposal. Every callback checks mView for null first and drops
 * the result when no view is set.
 */
package com.quanelin.myframe.ui.activity.login.presenter;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.parme.DeviceParme;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.bean.parme.PromoteParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.login.contract.LoginContract;

import javax.inject.Inject;

public class LoginPresenter extends BaseMvpPresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Lets the dependency injector build the presenter. It holds no state of its own beyond the
     * view kept by BaseMvpPresenter.
     */
    @Inject
    public LoginPresenter() {
    }

    /*
     * 获取验证码
     * */
    @Override
    public void getCode(LoginCodeParme parme) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCode(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel resultBean) {
                        // A null mView means there is no view to report to, so the response is
                        // discarded quietly.
                        if (null == mView) {
                            return;
                        }
                        mView.httpCodeCallback(resultBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        // errorMsg is the failure text prepared by BaseObserver; the Throwable is
                        // not passed on.
                        mView.httpCodeError(errorMsg);
                    }
                });
    }

    /*
     * 手机号登录
     * */
    @Override
    public void login(LoginParme parme) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .login(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean resultBean) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpCallback(resultBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        // Phone login failures share this callback with guest login failures.
                        mView.httpError(errorMsg);
                    }
                });
    }

    /*
     * 游客登录
     * */
    @Override
    public void loginDevice(LoginParme parme) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .loginDevice(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean resultBean) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpDeviceCallback(resultBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        // Uses the same failure callback as login, so the view sees one error path
                        // for both kinds of login.
                        mView.httpError(errorMsg);
                    }
                });
    }

    /*
     * 获取渠道
     * */
    public void init(PromoteParme parme) {
        // Not declared in LoginContract.Presenter, so callers need a LoginPresenter reference.
        // Results go to the promote callbacks.
        RetrofitUtils.getInstance().create(ApiService.class)
                .init(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<PromoteBean>() {
                    @Override
                    public void onSuccess(PromoteBean resultBean) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpCodeCallbackPromote(resultBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpPromoteError(errorMsg);
                    }
                });
    }

    @Override
    public void device(DeviceParme parme) {
        RetrofitUtils.getInstance().create(ApiService.class)
                .device(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel resultBean) {
                        if (null == mView) {
                            return;
                        }
                        // Device report results use the invite-device callbacks, not the general
                        // login ones.
                        mView.httpInviteDeviceCallback(resultBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpInviteDeviceError(errorMsg);
                    }
                });
    }
}
