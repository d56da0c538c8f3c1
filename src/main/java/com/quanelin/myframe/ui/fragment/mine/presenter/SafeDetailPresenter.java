/*
 * Requests account detail records described by an AccountDetailsParme and sends the
 * AccountDetailsBean, or the error string, to the view. Each call is a separate request bound to
 * the view's lifecycle.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.SafeDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SafeDetailPresenter extends BaseMvpPresenter<SafeDetailContract.View> implements SafeDetailContract.Presenter {

    @Inject
    public SafeDetailPresenter() {
    }


    @Override
    public void getAccountDetail(AccountDetailsParme parme) {
        // When no Retrofit client exists the request is skipped silently, and neither callback
        // reaches the view.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getAccountDetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<AccountDetailsBean>() {
                    @Override
                    public void onSuccess(AccountDetailsBean model) {
                        // A view detached before the response arrives gets nothing, because the
                        // null check returns first.
                        if (mView == null) return;
                        mView.httpCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures follow the same rule, and only the error message, not the
                        // Throwable, is passed on.
                        if (mView == null) return;
                        mView.httpError(errorMsg);
                    }
                });
    }
}
