/*
 * Runs the skin wheel's three server calls and hands each result to the attached view. Every
 * method follows one pattern. It gets the shared Retrofit instance, builds ApiService and applies
 * the io_main transformer. It then ties the subscription to the view's lifecycle with AutoDispose
 * and routes BaseObserver's success or failure to a view callback. mView comes from
 * BaseMvpPresenter, so it must be attached before any call, and it is checked again in each
 * callback.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelSkinResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.SkinContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SkinPresenter extends BaseMvpPresenter<SkinContract.View> implements SkinContract.Presenter {
    @Inject
    public SkinPresenter() {
    }

    @Override
    public void getWheelSkinInfo() {
        // With no Retrofit instance the method returns silently, and the view never hears back
        // about this request.
        if (RetrofitUtils.getInstance() == null)
            return;
        // A new ApiService proxy is created per call, and the request starts only on subscribe.
        // mView is cast to LifecycleOwner, so it must be one or a ClassCastException follows.
        // AutoDispose disposes the subscription at the lifecycle event that matches the one in
        // which it started, so late responses are dropped.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWheelSkinInfo()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // mView may have been cleared while the request was in flight. Only
                        // errorMsg reaches the view; the throwable is dropped.
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelInfoBean wheelInfoBean) {
                        // The same null check stops a result from being delivered to a detached
                        // view.
                        if (mView == null)
                            return;
                        mView.httpCallback(wheelInfoBean);
                    }
                });
    }


    @Override
    public void getWheelSkinRotate() {
        // Same guard and chain as getWheelSkinInfo, but the rotate response is delivered through
        // httpSkinCallback rather than httpCallback.
        if (RetrofitUtils.getInstance() == null)
            return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWheelSkinRotate()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelSkinResultBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Rotate failures share httpError with the info and rule requests, so the
                        // callback alone does not show which request failed.
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelSkinResultBean wheelResultBean) {
                        if (mView == null)
                            return;
                        mView.httpSkinCallback(wheelResultBean);
                    }
                });
    }

    @Override
    public void getWheelRule(TurnTableHistoryParma turnTableHistoryParma) {
        if (RetrofitUtils.getInstance() == null)
            return;
        // The parameter object is passed to getWheelRule unchanged.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWheelRule(turnTableHistoryParma)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelRuleBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelRuleBean wheelRuleBean) {
                        // The result reaches httpWheelRuleCallback only while a view is attached.
                        if (mView == null)
                            return;
                        mView.httpWheelRuleCallback(wheelRuleBean);
                    }
                });
    }

}
