/*
 * Fetches a recharge detail page for the view. It reads the stored login token and skips the
 * request when the token is empty, the HTTP client is absent or no view is attached. Otherwise it
 * calls ApiService on an IO thread and delivers the result on the main thread. Success goes to
 * httpCallback and failure to httpError, each only while a view is still attached. AutoDispose
 * ties the subscription to the view's lifecycle.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.UnlineRechargeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class UnlineRechargePresenter extends BaseMvpPresenter<UnlineRechargeContract.View> implements UnlineRechargeContract.Presenter {

    @Inject
    public UnlineRechargePresenter() {
    }

    @Override
    public void getRechargeDetail(PageSizeIdParme parme) {
        // The empty default makes a missing token read as "", which TextUtils.isEmpty treats as
        // not logged in.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance()==null||mView==null||TextUtils.isEmpty(token))
            return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getRechargeDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RechargeDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView==null)
                            return;
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(RechargeDetailBean bean) {
                        if (mView==null)
                            return;
                        mView.httpCallback(bean);
                    }
                });
    }
}
