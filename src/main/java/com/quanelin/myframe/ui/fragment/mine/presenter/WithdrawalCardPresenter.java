/*
 * Serves the withdrawal-card view with two requests: cancelling a bound card identified by a
 * GameIdParme, and loading the bound-card data as a WithdrawalMoneyBean. Each request reports to
 * its own view methods: cancellation goes to httpCancelCardError or httpCancelCardCallback, and
 * loading goes to httpError or httpCallback. cancelBindCard does not reload the card data
 * afterwards, so a view that wants a fresh list must call getBindManager itself.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.WithdrawalCardContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class WithdrawalCardPresenter extends BaseMvpPresenter<WithdrawalCardContract.View
        > implements WithdrawalCardContract.Presenter {

    @Inject
    public WithdrawalCardPresenter() { }

    /**
     * 取消绑卡
     * @param parme
     */
    @Override
    public void cancelBindCard(GameIdParme parme) {
        // No Retrofit instance means no cancel request and no cancel callback.
        if(RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .cancelBindCard(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>()
                {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                       // Failure text reaches the view through the cancel-specific method, so it
                       // stays separate from errors raised by the data load.
                       mView.httpCancelCardError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel bean) {
                        mView.httpCancelCardCallback(bean);
                    }
                });

    }

    @Override
    public void getBindManager() {
        // The data load is likewise skipped silently when the client is unavailable.
        if(RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getBindManager()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WithdrawalMoneyBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Errors from this request use the general httpError path, not the
                        // cancel-card one.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WithdrawalMoneyBean bean) {
                        mView.httpCallback(bean);
                    }
                });
    }
}
