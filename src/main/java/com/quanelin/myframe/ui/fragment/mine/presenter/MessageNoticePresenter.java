/*
 * Requests the system notice list and passes the result or the error text to the view. AutoDispose
 * disposes the subscription automatically along the view's lifecycle.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.MessageNoticeBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.MessageNoticeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MessageNoticePresenter extends BaseMvpPresenter<MessageNoticeContract.View> implements MessageNoticeContract.Presenter {

    @Inject
    public MessageNoticePresenter() {
    }


    @Override
    public void getsystemNotice() {
        // Skips the request entirely when the Retrofit client is unavailable.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getsystemNotice()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MessageNoticeBean>() {
                    @Override
                    public void onSuccess(MessageNoticeBean model) {
                        // These callbacks call mView directly, so the view reference must still be
                        // set when the response is delivered.
                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }
                });
    }
}
