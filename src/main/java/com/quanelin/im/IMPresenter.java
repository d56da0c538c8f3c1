/*
 * Runs the two IM requests for an attached view. sign() needs an HTTP client, a view and a stored
 * token; msgTest() needs only the client and the view. Each call runs on an IO thread, is
 * delivered on the main thread, and reports either the reply or a failure message to the view.
 * Replies are passed on whatever their code, so the view has to check the code itself.
 */
package com.quanelin.im;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.im.model.SignModel;
import com.quanelin.im.model.prame.MsgTest;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;

import javax.inject.Inject;

/**
 * Presenter for the IM requests. Its view is a message model, not a screen, so the requests are
 * not bound to a lifecycle.
 */
public class IMPresenter extends BaseMvpPresenter<IMContract.View> implements IMContract.Presenter {

    @Inject
    public IMPresenter() {
    }

    @Override
    public void sign() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        // A missing token ends the call silently, with no callback to the view.
        if (TextUtils.isEmpty(token)) return;

        RetrofitUtils.getInstance().create(ApiService.class).sign()
                .compose(RxSchedulers.<SignModel>io_main())
                .subscribe(new BaseObserver<SignModel>() {
                    @Override
                    public void onSuccess(SignModel model) {
                        // detachView may run while the request is in flight, so the view is
                        // checked again before the callback.
                        if (mView == null) return;
                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        if (mView == null) return;
                        mView.httpError(error);
                    }
                });
    }

    @Override
    public void msgTest(MsgTest msgTest) {
        // Unlike sign(), no token is checked here, so the test message is sent even when no token
        // is stored.
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;

        RetrofitUtils.getInstance().create(ApiService.class).msgTest(msgTest)
                .compose(RxSchedulers.<BaseModel>io_main())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if (mView == null) return;
                        mView.httpMsgTestCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        if (mView == null) return;
                        mView.httpError(error);
                    }
                });
    }
}
