/*
 * Fetches the charge list for the attached view through ApiService. The request runs on an IO
 * thread and delivers on the main thread, bound to the view's lifecycle. The result is passed to
 * httpCallback and failures to httpError.
 */
package com.quanelin.myframe.ui.activity.recharge.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.recharge.contract.RechargeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RechargePresenter extends BaseMvpPresenter<RechargeContract.View> implements RechargeContract.Presenter{

    @Inject
    public RechargePresenter() {
    }

    @Override
    public void getChargeList() {
        // A missing token reads as an empty string, and the early return below then skips the
        // request with no callback to the view.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getChargeList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ChargeListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ChargeListBean data) {
                        mView.httpCallback(data);
                    }
                });
    }
}
