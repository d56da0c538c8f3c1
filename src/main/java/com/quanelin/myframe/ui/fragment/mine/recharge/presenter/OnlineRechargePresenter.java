/*
 * Loads recharge detail records for the online recharge screen and passes the outcome to the
 * attached view. The request runs only when a Retrofit instance, a view and a stored token all
 * exist. Its subscription is tied to the view's lifecycle with AutoDispose, and the BaseObserver
 * result goes to httpCallback or httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import android.content.Context;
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
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.OnlineRechargeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class OnlineRechargePresenter extends BaseMvpPresenter<OnlineRechargeContract.View> implements OnlineRechargeContract.Presenter {
    @Inject
    public OnlineRechargePresenter() {
    }


    @Override
    public void getRechargeDetail(PageSizeIdParme parme, Context context) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // An empty or absent token returns before any request, leaving the view without a
        // callback.
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class).getRechargeDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RechargeDetailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Rechecks mView at delivery time and drops the result when it is null.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(RechargeDetailBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
