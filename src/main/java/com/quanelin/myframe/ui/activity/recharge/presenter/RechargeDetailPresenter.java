/*
 * Requests recharge detail pages through ApiService for the attached view. The call runs on an IO
 * thread, results are delivered on the main thread, and it is tied to the view's lifecycle.
 * Success goes to httpCallback and failure to httpError, but only while a view is still attached.
 */
package com.quanelin.myframe.ui.activity.recharge.presenter;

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
import com.quanelin.myframe.ui.activity.recharge.contract.RechargeDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RechargeDetailPresenter extends BaseMvpPresenter<RechargeDetailContract.View> implements RechargeDetailContract.Presenter {

    @Inject
    public RechargeDetailPresenter() {
    }

    @Override
    public void getRechargeDetail(PageSizeIdParme parme) {
        // An empty default stands for "no saved token". In that case, as with no Retrofit instance
        // or no view, the request is skipped and the view gets no callback at all.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getRechargeDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RechargeDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view may have been detached while the request was in flight.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RechargeDetailBean data) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(data);
                    }
                });
    }
}
