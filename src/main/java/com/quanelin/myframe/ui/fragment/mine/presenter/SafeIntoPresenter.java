/*
 * Submits a box transfer described by a BoxParme and forwards the returned BoxAccountBean, or the
 * error text, to the view. The subscription is bound to the view's lifecycle and is disposed when
 * that lifecycle ends.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.parme.BoxParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.SafeIntoContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SafeIntoPresenter extends BaseMvpPresenter<SafeIntoContract.View> implements SafeIntoContract.Presenter {

    @Inject
    public SafeIntoPresenter() {
    }


    @Override
    public void safeBoxInto(BoxParme parme) {
        // The request is skipped entirely if RetrofitUtils has no instance, and the view is not
        // notified.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .safeBoxInto(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BoxAccountBean>() {
                    @Override
                    public void onSuccess(BoxAccountBean model) {
                        // Both callbacks return early when the view reference is null, so late
                        // responses after a detach are ignored.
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
