/*
 * Loads one page of withdrawal records for the detail screen. getWithdrawalDetail sends the
 * PageSizeParme to ApiService, applies the io_main transformer, ties the subscription to the
 * view's lifecycle, and passes the WithdrawaDetailBean to httpCallback or the error message to
 * httpError; each callback first checks that the view is still attached.
 */
package com.quanelin.myframe.ui.activity.withdrawal.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.WithdrawaDetailBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.withdrawal.contract.WithdrawalDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class WithdrawalDetailPresenter extends BaseMvpPresenter<WithdrawalDetailContract.View> implements WithdrawalDetailContract.Presenter {


    @Inject
    public WithdrawalDetailPresenter() {
    }

    @Override
    public void getWithdrawalDetail(PageSizeParme pageSizeParme) {
        RetrofitUtils retrofitUtils = RetrofitUtils.getInstance();
        // Returning here means no request and no callback, so a caller waiting on either gets
        // nothing.
        if (retrofitUtils == null) {
            return;
        }
        // The page parameters pass through unchanged and the presenter has no fields, so page
        // numbering is entirely the caller's job.
        retrofitUtils.create(ApiService.class)
                .getWithdrawalDetail(pageSizeParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WithdrawaDetailBean>() {
                    @Override
                    public void onSuccess(WithdrawaDetailBean data) {
                        // Guards against a response arriving after the view detached.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(data);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }
                });
    }
}
