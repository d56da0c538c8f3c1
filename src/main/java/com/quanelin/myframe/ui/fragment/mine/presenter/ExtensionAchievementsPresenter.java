/*
 * Requests the user log for an ExtensionAchievementsContract.View. The ExtensionUserParme is sent
 * through ApiService.getUserLog, and the subscription is scoped to the view's lifecycle with
 * AutoDispose. The ExtensionUserBean or the failure message is then handed to httpCallback or
 * httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ExtensionUserBean;
import com.quanelin.myframe.bean.parme.ExtensionUserParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionAchievementsContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ExtensionAchievementsPresenter extends BaseMvpPresenter<ExtensionAchievementsContract.View> implements ExtensionAchievementsContract.Presenter {
    @Inject
    public ExtensionAchievementsPresenter() {
    }

    @Override
    public void getUserLog(ExtensionUserParme parme) {
        // Without a Retrofit instance the method returns at once, and neither view callback runs.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getUserLog(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ExtensionUserBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(ExtensionUserBean value) {
                        mView.httpCallback(value);
                    }
                });
    }
}
