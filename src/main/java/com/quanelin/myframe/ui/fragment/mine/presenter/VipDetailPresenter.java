/*
 * Loads VIP privilege information for the VIP detail view and passes back either the result or an
 * error message. getVipPrivilege takes no input and calls ApiService through the shared Retrofit
 * client. It binds the subscription to the view's lifecycle and sends the VipInfoBean to
 * httpCallback or the message to httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.VipDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class VipDetailPresenter extends BaseMvpPresenter<VipDetailContract.View
        > implements VipDetailContract.Presenter {

    @Inject
    public VipDetailPresenter() {
    }

    @Override
    public void getVipPrivilege() {
        // The request is skipped when no Retrofit instance exists, so the view hears nothing back.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVipPrivilege()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<VipInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Returning early when mView is null means a late reply is dropped instead
                        // of dereferencing null.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(VipInfoBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
