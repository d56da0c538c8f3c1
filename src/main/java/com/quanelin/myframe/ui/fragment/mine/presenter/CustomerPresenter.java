/*
 * Fetches the customer list for a CustomerContract.View. The CustomerParme goes to
 * ApiService.getCustomerList, the subscription is tied to the view's lifecycle through
 * AutoDispose, and the CustomerBean or the failure message is passed to httpCallback or httpError
 * while the view is still attached. The view must implement LifecycleOwner for the cast to
 * succeed.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.CustomerBean;
import com.quanelin.myframe.bean.parme.CustomerParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.CustomerContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class CustomerPresenter extends BaseMvpPresenter<CustomerContract.View> implements CustomerContract.Presenter {
    @Inject
    public CustomerPresenter() {
    }

    @Override
    public void getCustomerList(CustomerParme parme) {
        // When RetrofitUtils has no instance the method returns before any request, and the view
        // receives neither callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getCustomerList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<CustomerBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // A view detached during the call drops the result; only the failure
                        // message, not the Throwable, is forwarded.
                        if(mView==null){
                            return;
                        }
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(CustomerBean value) {
                        if(mView==null){
                            return;
                        }
                        mView.httpCallback(value);
                    }
                });
    }
}
