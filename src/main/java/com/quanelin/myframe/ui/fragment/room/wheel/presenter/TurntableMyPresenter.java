/*
 * Fetches wheel history for the view of TurntableMyContract, using the same getWheelhistory
 * endpoint and chain as TurntableDetailPresenter. Only the view type differs, so which records
 * come back depends only on the TurnTableHistoryParma passed in. The attached mView from
 * BaseMvpPresenter must be present and be a LifecycleOwner when the request starts.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelDeatailBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableMyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class TurntableMyPresenter extends BaseMvpPresenter<TurntableMyContract.View> implements TurntableMyContract.Presenter {

    @Inject
    public TurntableMyPresenter() {
    }

    @Override
    public void getWheelhistory(TurnTableHistoryParma turnTableHistoryParma) {
        // A missing Retrofit instance makes the call a silent no-op.
        if (RetrofitUtils.getInstance() == null)
            return;
        // AutoDispose binds to the view's lifecycle and disposes the request at the matching end
        // event, so no callback runs after that point.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWheelhistory(turnTableHistoryParma)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelDeatailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only the error message reaches the view, and only if a view is still
                        // attached.
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelDeatailBean wheelDeatailBean) {
                        // Checked again because the view may have been detached by the time the
                        // response arrives.
                        if (mView == null)
                            return;
                        mView.httpCallback(wheelDeatailBean);
                    }
                });
    }

}
