/*
 * Fetches one page of wash-code log history through ApiService and passes the outcome to the
 * attached view. The request is composed with RxSchedulers.io_main, and AutoDispose ties the
 * subscription to the view's lifecycle, so the attached view must also be a LifecycleOwner. Both
 * callbacks check mView for null before using it. A null mView means the response is silently
 * dropped.
 */
package com.quanelin.myframe.ui.activity.washcode.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.WashCodeLogHsitoryBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.washcode.contract.WashingCodeHistoryContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class WashingCodeHistoryPresenter extends BaseMvpPresenter<WashingCodeHistoryContract.View>
        implements WashingCodeHistoryContract.Presenter {

    @Inject
    public WashingCodeHistoryPresenter() {
    }

    @Override
    public void getWashCodeLogHsitory(PageSizeParme pageSizeParme) {
        // No request is made while RetrofitUtils has no instance, and in that case the view gets
        // neither callback.
        if (RetrofitUtils.getInstance() == null){
            return;
        }
        // The cast fails unless the view is a LifecycleOwner. AutoDispose disposes the request
        // when that lifecycle ends, so a result that arrives after the screen is gone is not
        // delivered.
        RetrofitUtils.getInstance().create(ApiService.class).getWashCodeLogHsitory(pageSizeParme)
                .compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WashCodeLogHsitoryBean>() {
                    @Override public void onFailure(Throwable e, String error) {
                        // The view may have been detached by the time the response arrives; the
                        // failure is then dropped instead of being reported.
                        if (mView == null){
                            return;
                        }
                        mView.httpError(error);
                    }

                    @Override public void onSuccess(WashCodeLogHsitoryBean washCodeLogHsitoryBean) {
                        if (mView == null){
                            return;
                        }
                        mView.httpCallback(washCodeLogHsitoryBean);
                    }
                });
    }
}
