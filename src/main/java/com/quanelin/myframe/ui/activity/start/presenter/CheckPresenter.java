/*
 * Sends the start screen's network requests through the shared Retrofit ApiService and passes each
 * outcome to the attached CheckContract view. Each request method returns at once when
 * RetrofitUtils has no instance, and the view then gets no callback at all. BaseObserver turns
 * each response into onSuccess or onFailure, and each request maps these to its own pair of view
 * callbacks. The view lives in the inherited mView field. init(InitParme) needs it before
 * subscribing, while the other requests check it again inside each callback, because it may be
 * gone by the time the response arrives.
 */
package com.quanelin.myframe.ui.activity.start.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.parme.DeviceParme;
import com.quanelin.myframe.bean.parme.InitParme;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.bean.parme.PromoteParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.login.contract.LoginContract;
import com.quanelin.myframe.ui.activity.start.contract.CheckContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Also implements LoginContract.Presenter, so device and login requests report through
 * CheckContract.View's callbacks.
 */
public class CheckPresenter extends BaseMvpPresenter<CheckContract.View> implements CheckContract.Presenter,
        LoginContract.Presenter {
    @Inject
    public CheckPresenter() {
    }


    public void init(InitParme parme) {
        // Stops before subscribing if the view is missing, because the view is used below as the
        // AutoDispose lifecycle owner.
        if (RetrofitUtils.getInstance() == null || mView == null)
        {
            Log.d("CheckActivity","ERROR VIEW or Retrofit");
            return;
        }

        Log.d("CheckActivity","OK");
        RetrofitUtils.getInstance().create(ApiService.class)
                .init(parme)
                .compose(RxSchedulers.io_main())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<InitActModel>() {
                    @Override
                    public void onSuccess(InitActModel resultBean) {
                        mView.httpCallback(resultBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Joins the exception text and BaseObserver's message with a comma. For
                        // example, a throwable with message "timeout" and errorMsg "net" gives
                        // "timeout,net", and a throwable without a message gives "null,net".
                        mView.httpError(e.getMessage() + ","+errorMsg);
                    }
                });
    }

    /*
    * 获取渠道
    * */
    public void init(PromoteParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .init(parme)
                .subscribe(new BaseObserver<PromoteBean>() {
                    @Override
                    public void onSuccess(PromoteBean resultBean) {
                        // The view is checked in each callback, since no lifecycle binding cancels
                        // this request when the view detaches.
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
                        // Only BaseObserver's message is passed on here, not the exception text.
                        mView.httpPromoteError(errorMsg);
                    }
                });
    }


    @Override
    public void device(DeviceParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .device(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel resultBean) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpInviteDeviceCallback(resultBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        // Uses the same "exception message,errorMsg" format as init's error
                        // callback.
                        mView.httpInviteDeviceError(e.getMessage() + ","+errorMsg);
                    }
                });
    }

    @Override
    public void getCode(LoginCodeParme parme) {

    }

    @Override
    public void loginDevice(LoginParme parme) {

    }

    @Override
    public void login(LoginParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // login sends its parameters to the loginDevice endpoint and hands the LoginBean to
        // httpLoginCallBack.
        RetrofitUtils.getInstance().create(ApiService.class)
                .loginDevice(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean resultBean) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpLoginCallBack(resultBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView) {
                            return;
                        }
                        mView.httpLoginError(errorMsg);
                    }
                });
    }

}
