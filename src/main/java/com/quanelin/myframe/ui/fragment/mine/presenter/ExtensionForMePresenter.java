/*
 * Issues three parameterless requests for an ExtensionForMeContract.View (getExtensionForMe,
 * getDesList and getRewards) through the shared Retrofit ApiService. Each follows the same path:
 * skip the request when no Retrofit instance exists, scope the subscription to the view's
 * lifecycle with AutoDispose, and forward the answer to its own success and error pair. The pairs
 * are httpCallback/httpError, httpDesCallback/httpDesError and
 * httpRewardsCallback/httpRewardsError. The presenter keeps no state of its own, so the calls may
 * run in any order or together, told apart only by the callback that receives each answer.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ExtensionForMeBean;
import com.quanelin.myframe.bean.ExtensionListBean;
import com.quanelin.myframe.bean.GetRewardBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionForMeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ExtensionForMePresenter extends BaseMvpPresenter<ExtensionForMeContract.View> implements ExtensionForMeContract.Presenter {
    @Inject
    public ExtensionForMePresenter() {
    }

    @Override
    public void getExtensionForMe() {
        // Returns before any request when RetrofitUtils has no instance, so none of this method's
        // callbacks fire.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getExtensionForMe()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ExtensionForMeBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // The view may be detached by the time the answer arrives; the result is
                        // then discarded.
                        if(mView==null){
                            return;
                        }
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(ExtensionForMeBean value) {
                        if(mView==null){
                            return;
                        }
                        mView.httpCallback(value);
                    }
                });
    }

    @Override
    public void getDesList() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // The description list returns an ExtensionListBean routed to the Des callbacks, separate
        // from the main ExtensionForMeBean result.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getDesList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ExtensionListBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpDesError(msg);
                    }

                    @Override
                    public void onSuccess(ExtensionListBean value) {
                        mView.httpDesCallback(value);
                    }
                });
    }

    @Override
    public void getRewards() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // The rewards result arrives as a GetRewardBean through httpRewardsCallback; failures pass
        // only the message text to httpRewardsError.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getRewards()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GetRewardBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpRewardsError(msg);
                    }

                    @Override
                    public void onSuccess(GetRewardBean value) {
                        mView.httpRewardsCallback(value);
                    }
                });
    }
}
