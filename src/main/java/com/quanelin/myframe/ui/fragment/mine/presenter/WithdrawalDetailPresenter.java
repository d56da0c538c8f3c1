/*
 * Fetches one page of withdrawal flow records. The view supplies a PageSizeParme, which is sent
 * unchanged to ApiService.getFlowList. The resulting WithdrawlFolwBean or error text goes back to
 * the view through a lifecycle-bound subscription. The presenter holds no paging state, so the
 * view must track which page to request next.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.WithdrawlFolwBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalFolwContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

// 取款流水详情
public class WithdrawalDetailPresenter extends BaseMvpPresenter<WithdrawalFolwContract.View
        > implements WithdrawalFolwContract.Presenter {

    @Inject
    public WithdrawalDetailPresenter() { }

    @Override
    public void getFlowList(PageSizeParme parme) {
        // Without a Retrofit instance the page request is not sent, and the view receives no
        // callback.
        if(RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getFlowList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WithdrawlFolwBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Both callbacks drop the reply when mView is null, so nothing is
                        // dereferenced after the view is gone.
                        if(mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WithdrawlFolwBean bean) {
                        if(mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
