/*
 * Loads the in-app message list with a request that takes no parameters, and hands the result or
 * the error message to the view. Each call starts its own lifecycle-bound request, and overlapping
 * calls are not merged.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.MessageInsideBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.MessageInsideContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MessageInsidePresenter extends BaseMvpPresenter<MessageInsideContract.View> implements MessageInsideContract.Presenter {

    @Inject
    public MessageInsidePresenter() {
    }


    @Override
    public void getInsideMessage() {
        // No Retrofit instance means no request and no callback to the view.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getInsideMessage()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MessageInsideBean>() {
                    @Override
                    public void onSuccess(MessageInsideBean model) {
                        // Both callbacks check mView first, so a cleared view reference drops the
                        // response instead of throwing.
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
