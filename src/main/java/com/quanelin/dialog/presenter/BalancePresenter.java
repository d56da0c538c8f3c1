/*
 * Sends the in-room bet request and hands the reply to the attached view. getInBet first checks
 * that the HTTP client, a view and a stored token exist. It then runs the call on an IO thread and
 * delivers the result on the main thread. A reply with code 0 passes its data to httpCallback; any
 * other code, or a transport failure, passes a message to httpError.
 */
package com.quanelin.dialog.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.dialog.contract.BalanceContract;
import com.quanelin.im.model.InBetSucceedBean;
import com.quanelin.im.model.prame.InBetParame;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;

/**
 * Presenter of the betting bar's balance. Its view is a custom view, so the request is not bound to
 * a lifecycle; the view checks are the only guard.
 */
public class BalancePresenter extends BaseMvpPresenter<BalanceContract.View> implements BalanceContract.Presenter {

    @Override
    public void getInBet(InBetParame parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        // Without a stored token the call returns silently, and the view gets neither callback.
        if (TextUtils.isEmpty(token)) return;

        RetrofitUtils.getInstance().create(ApiService.class).getInBet(parme)
                .compose(RxSchedulers.<InBetSucceedBean>io_main())
                .subscribe(new BaseObserver<InBetSucceedBean>() {
                    @Override
                    public void onSuccess(InBetSucceedBean model) {
                        // The view may have been detached while the request was in flight, so
                        // mView is checked again here.
                        if (mView == null) return;
                        if (model.getCode() == 0) {
                            mView.httpCallback(model.getData());
                        } else {
                            mView.httpError(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        if (mView == null) return;
                        mView.httpError(error);
                    }
                });
    }
}
