/*
 * Fetches one page of the rewards log through the shared Retrofit client and passes the result, or
 * the error text, to the attached view. The request is bound to the view's lifecycle, so the view
 * must also be a LifecycleOwner.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ExtensionRewardBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionGetMoneyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ExtensionGetMoneyPresenter extends BaseMvpPresenter<ExtensionGetMoneyContract.View> implements ExtensionGetMoneyContract.Presenter {

    /**
     * Empty injectable constructor; mView is inherited from BaseMvpPresenter and is not set here.
     */
    @Inject
    public ExtensionGetMoneyPresenter() {
    }

    @Override
    public void getRewardsLog(PageSizeParme parme) {
        // With no Retrofit instance, no request is made and the view gets neither callback.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getRewardsLog(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ExtensionRewardBean>() {
                    @Override
                    public void onSuccess(ExtensionRewardBean model) {
                        // Drops the response if the view reference was cleared before it arrived.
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
}
