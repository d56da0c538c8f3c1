/*
 * Loads wheel history for the detail view. getWheelhistory sends the given parameters to the
 * service, ties the request to the view's lifecycle through AutoDispose, and passes the outcome to
 * httpCallback or httpError. mView comes from BaseMvpPresenter and must be attached, and be a
 * LifecycleOwner, before the request starts.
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
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableDetailContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class TurntableDetailPresenter extends BaseMvpPresenter<TurntableDetailContract.View> implements TurntableDetailContract.Presenter {
    @Inject
    public TurntableDetailPresenter() {
    }

    @Override
    public void getWheelhistory(TurnTableHistoryParma turnTableHistoryParma) {
        // Without a Retrofit instance nothing is sent and neither view callback fires.
        if (RetrofitUtils.getInstance() == null)
            return;
        // The cast to LifecycleOwner needs the attached view to be one. AutoDispose then ends the
        // request at the matching lifecycle event, after which no callback runs.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWheelhistory(turnTableHistoryParma)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelDeatailBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Delivery is skipped if mView was cleared in the meantime. Only the
                        // message is passed on, not the throwable.
                        if (mView == null)
                            return;
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelDeatailBean wheelDeatailBean) {
                        // The whole WheelDeatailBean is handed over; any unpacking happens in the
                        // view.
                        if (mView == null)
                            return;
                        mView.httpCallback(wheelDeatailBean);
                    }
                });
    }


}
