/*
 * Handles two independent network actions for the VIP privilege view: loading privilege
 * information and claiming a VIP reward. Both calls use the shared Retrofit client and a
 * lifecycle-bound subscription, but each reports to its own pair of view methods. A reward failure
 * therefore reaches httpVipCheckError, never httpError. The presenter keeps no state between the
 * two calls, so they may run in either order.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.bean.parme.VipCheckParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.VipPrivilegeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class VipPrivilegePresenter extends BaseMvpPresenter<VipPrivilegeContract.View
        > implements VipPrivilegeContract.Presenter {

    @Inject
    public VipPrivilegePresenter() {
    }

    @Override
    public void getVipPrivilege() {
        // The privilege request is abandoned when no Retrofit instance exists, and no view
        // callback fires.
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
                        // Results go straight to mView. The AutoDispose binding above is what
                        // prevents delivery after the view's lifecycle has ended.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(VipInfoBean bean) {
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getVipReward(VipCheckParme parme) {
        // The reward claim is also skipped when the client is missing, so neither
        // httpVipCheckError nor httpVipCheckCallback runs.
        if(RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getVipReward(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpVipCheckError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel bean) {
                        mView.httpVipCheckCallback(bean);
                    }
                });
    }
}
