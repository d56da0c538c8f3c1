/*
 * Issues the VIP pay deposit and VIP pay login requests for the view. Each method checks only that
 * the HTTP client exists, then runs the ApiService call on an IO thread and switches to the main
 * thread. It binds the subscription to the view's lifecycle through AutoDispose. Each result goes
 * to the view method matching its call, while errors from both calls share httpError. Callbacks
 * are dropped once the view is detached.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.VipPayDepositBean;
import com.quanelin.myframe.bean.VipPayLoginBean;
import com.quanelin.myframe.bean.parme.VIPPayDepositParam;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.VIPPayContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class VIPPayPresenter extends BaseMvpPresenter<VIPPayContract.View> implements VIPPayContract.Presenter {

    @Inject
    public VIPPayPresenter() {
    }
    @Override
    public void getVipPayDeposit(VIPPayDepositParam param) {
        // Unlike the recharge detail request, neither a token nor an attached view is checked
        // first, so the view is expected to be attached before this call because the lifecycle
        // scope below is built from it.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVipPayDeposit(param)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VipPayDepositBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView == null) return;
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(VipPayDepositBean bean) {
                        if (mView == null) return;
                        mView.httpCallBackVipPayDeposit(bean);
                    }
                });
    }

    @Override
    public void getVipPayLogin() {
        // The login request sends no parameters; its reply reaches httpCallBackVipPayLogin, which
        // keeps login results apart from deposit results even though both failures arrive at
        // httpError.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVipPayLogin()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VipPayLoginBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (mView == null) return;
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(VipPayLoginBean bean) {
                        if (mView == null) return;
                        mView.httpCallBackVipPayLogin(bean);
                    }
                });
    }
}
