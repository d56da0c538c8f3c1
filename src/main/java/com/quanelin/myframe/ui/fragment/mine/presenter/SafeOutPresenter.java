/*
 * Sends a safe-box deposit or withdrawal request and reports the outcome to the attached view. The
 * view builds a BoxParme and passes it to ApiService.safeBoxInto through the shared Retrofit
 * client. The reply is tied to the view's lifecycle, and either httpError or httpCallback receives
 * the result.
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
import com.quanelin.myframe.ui.fragment.mine.contract.SafeOutContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class SafeOutPresenter extends BaseMvpPresenter<SafeOutContract.View
        > implements SafeOutContract.Presenter {

    
    @Inject
    public SafeOutPresenter() { }


    /**
     * 保险箱 存入 取出
     * @param parme
     */
    @Override
    public void safeBoxInto(BoxParme parme) {
        // With no Retrofit instance the call returns silently, and neither view callback runs. Any
        // loading state the view set before calling stays as it was.
        if(RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .safeBoxInto(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BoxAccountBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BoxAccountBean bean) {
                        mView.httpCallback(bean);
                    }
                });
    }

}
