/*
 * Backs the account page with five independent requests: user info, an update check, whether the
 * box feature is open, a box account check, and setting the box password. Each method follows the
 * same path. It skips the request if there is no Retrofit client, builds ApiService, applies
 * RxSchedulers.io_main(), binds the subscription to the view's lifecycle, then routes success or
 * failure to a view callback for that request. The methods share only mView and the client, so
 * they can be called in any order and can run at the same time.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.CheckUpdateBean;
import com.quanelin.myframe.bean.IsBoxBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.parme.PwdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.MineContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MinePresenter extends BaseMvpPresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter() {
    }


    /**
     * Sends the PwdParme to checkBoxAccount. Results go to httpBoxAccountCallback and errors to
     * httpBoxAccountError, kept apart from the generic pair so the view can tell this response
     * from getUserInfo's.
     */
    @Override
    public void checkBoxAccount(PwdParme parme) {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .checkBoxAccount(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BoxAccountBean>() {
                    @Override
                    public void onSuccess(BoxAccountBean model) {
                        // A view reference cleared before the response arrives makes the result
                        // disappear silently rather than throw.
                        if (mView == null) return;
                        mView.httpBoxAccountCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpBoxAccountError(errorMsg);
                    }
                });
    }

    /**
     * Checks for an app update. Only a successful result reaches the view, through
     * httpUpdateCallback; on failure the view gets no callback at all.
     */
    @Override
    public void checkUpdate() {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .checkUpdate()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<CheckUpdateBean>() {
                    @Override
                    public void onSuccess(CheckUpdateBean model) {
                        if (mView == null) return;
                        mView.httpUpdateCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                    }
                });
    }

    /**
     * Queries whether the box feature is open, reporting through its own httpBoxIsOpenCallback and
     * httpBoxIsOpenError methods.
     */
    @Override
    public void getBoxIsOpen() {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getBoxIsOpen()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<IsBoxBean>() {
                    @Override
                    public void onSuccess(IsBoxBean model) {
                        if (mView == null) return;
                        mView.httpBoxIsOpenCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpBoxIsOpenError(errorMsg);
                    }
                });
    }

    /**
     * Loads member info as a MerberInfoBean; it is the only method in this class that uses the
     * generic httpCallback and httpError pair.
     */
    @Override
    public void getUserInfo() {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getUserInfo()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MerberInfoBean>() {
                    @Override
                    public void onSuccess(MerberInfoBean model) {
                        if (mView == null) return;
                        mView.httpCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }
                });
    }

    /**
     * Submits a box password using the same PwdParme type as checkBoxAccount. The reply is a plain
     * BaseModel, which goes to httpBoxPwdCallback, while errors go to httpBoxPwdError.
     */
    @Override
    public void setBoxPwd(PwdParme parme) {
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .setBoxPwd(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // Same guard as the other callbacks: the result is dropped if the view has
                        // already been cleared.
                        if (mView == null) return;
                        mView.httpBoxPwdCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;
                        mView.httpBoxPwdError(errorMsg);
                    }
                });
    }
}
