/*
 * Fetches the person recharge list for the attached view once a Retrofit instance, a view and a
 * stored token are present. The ApiService call takes no arguments and runs through the shared
 * RxSchedulers transformer. It is bound to the view's lifecycle by AutoDispose and reports to
 * httpCallback or httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.RecharePersonBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.PersonRechargeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class PersonRechargePresenter extends BaseMvpPresenter<PersonRechargeContract.View> implements PersonRechargeContract.Presenter {
    @Inject
    public PersonRechargePresenter() {
    }


    @Override
    public void rechagePersonList() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // With no stored token the method returns before building the service, and the view
        // receives no callback.
        if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
            return;
        }
        ApiService apiService = RetrofitUtils.getInstance().create(ApiService.class);
        // The view is cast to LifecycleOwner, so it must implement that interface for the
        // AutoDispose scope.
        apiService.rechagePersonList().compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<RecharePersonBean>() {
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mView.httpError(errorMsg);
            }

            @Override
            public void onSuccess(RecharePersonBean bean) {
                mView.httpCallback(bean);
            }
        });
    }

}
