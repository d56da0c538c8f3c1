/*
 * Requests detail records for the washing-code view using a GameIdParme and returns them as a
 * WashCodeLogdetailBean. The call goes through the shared Retrofit client to
 * ApiService.getWashCodeLogdetail, with the subscription tied to the view's lifecycle. The result
 * lands in httpCallback, or the error text in httpError. The parameter object is passed through
 * unchanged.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.WashCodeLogdetailBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.WashingCadeFragmentContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class WashingCadeFragmentPresenter extends BaseMvpPresenter<WashingCadeFragmentContract.View
        > implements WashingCadeFragmentContract.Presenter {

    @Inject
    public WashingCadeFragmentPresenter() {
    }

    @Override
    public void getWashCodeLogdetail( GameIdParme parme) {
        // A missing Retrofit instance ends the call here without notifying the view.
        if(RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWashCodeLogdetail(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WashCodeLogdetailBean>()
                {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A null mView makes both callbacks return quietly, dropping the reply
                        // instead of throwing NullPointerException.
                        if(mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WashCodeLogdetailBean bean) {
                        if(mView == null) {
                            return;
                        }
                        mView.httpCallback(bean);
                    }
                });
    }
}
