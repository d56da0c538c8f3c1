/*
 * Asks the shared Retrofit ApiService whether an update exists and passes the parsed
 * CheckUpdateBean to the settings view. The request is composed with RxSchedulers.io_main() and
 * bound to the view's lifecycle through AutoDispose. Because of that binding, mView must be
 * attached, and must be a LifecycleOwner, before checkUpdate runs; the cast throws otherwise.
 */
package com.quanelin.myframe.ui.activity.setting.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.CheckUpdateBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.setting.contract.SettingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SettingPresenter extends BaseMvpPresenter<SettingContract.View> implements SettingContract.Presenter {


    @Inject
    public SettingPresenter() {
    }




    @Override
    public void checkUpdate() {
        // Without a Retrofit instance no request is made and the view receives nothing.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .checkUpdate()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose
                        .autoDisposable(AndroidLifecycleScopeProvider.from(((LifecycleOwner) mView))))
                .subscribe(new BaseObserver<CheckUpdateBean>() {
                    @Override
                    public void onSuccess(CheckUpdateBean login) {
                        // Guards against a view that was cleared while the request was in flight.
                        if (mView == null) {
                            return;
                        }
                        mView.httpUpdateCallback(login);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }

                    }
                });

    }


}
