/*
 * Drives the USDT recharge screen's two requests, listing entries and posting a USDTParma, and
 * sends the replies to the view. Neither method reads a stored token; each only requires a
 * Retrofit instance before building the ApiService call. Both bind the subscription to the view's
 * lifecycle through AutoDispose and share httpError for failures. Success goes to httpCallback for
 * the list or to httpPostCallback for the post.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.USDTListBean;
import com.quanelin.myframe.bean.parme.USDTParma;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.recharge.contract.USDTContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class USDTPresenter extends BaseMvpPresenter<USDTContract.View> implements USDTContract.Presenter {

    @Inject
    public USDTPresenter() {
    }


    @Override
    public void getUSDTList() {
        // Only a null Retrofit instance stops the request here; no token is required for this
        // call.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getUSDTList().compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<USDTListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view may be null when the reply arrives; a null view drops the
                        // result without a callback.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(USDTListBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }

    @Override
    public void getUSDTPost(USDTParma parma) {
        // The post also needs no stored token and passes parma to getUsdtPost.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getUsdtPost(parma).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpPostCallback(bean);
                    }
                });
    }
}
