/*
 * Fetches turntable data for a view through three requests: wheel info, a rotate result, and the
 * rules for a given parameter. Each method builds an ApiService from the RetrofitUtils singleton
 * and applies the io_main transformer. It then binds the subscription to the view's lifecycle
 * through AutoDispose and subscribes with a BaseObserver. Success goes to a view callback specific
 * to that request, while every failure goes to httpError. The calls are independent and may run in
 * any order, and the only shared state is mView inherited from BaseMvpPresenter.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelResultBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.TurntableContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class TurntablePresenter extends BaseMvpPresenter<TurntableContract.View> implements TurntableContract.Presenter {
    /**
     * Empty injectable constructor; TurntablePresenter_Factory calls it for every instance it
     * hands out.
     */
    @Inject
    public TurntablePresenter() {
    }

    @Override
    public void getWheelInfo() {
        // Without a Retrofit instance the call returns silently, so the view receives neither a
        // success callback nor httpError and must not wait for one.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWheelInfo()
                .compose(RxSchedulers.<WheelInfoBean>io_main())
                .as(AutoDispose.<WheelInfoBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // mView is read again when the response arrives, because the reference may
                        // have been cleared since the request started; a null view means the error
                        // is dropped.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelInfoBean response) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(response);
                    }
                });
    }

    @Override
    public void getWheelRotate() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWheelRotate()
                .compose(RxSchedulers.<WheelResultBean>io_main())
                .as(AutoDispose.<WheelResultBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelResultBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Failures from all three requests share httpError, so the view cannot
                        // tell from the callback alone which request failed.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelResultBean response) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpWheelRotateCallback(response);
                    }
                });
    }

    @Override
    public void getWheelRule(TurnTableHistoryParma parma) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getWheelRule(parma)
                .compose(RxSchedulers.<WheelRuleBean>io_main())
                .as(AutoDispose.<WheelRuleBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelRuleBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelRuleBean response) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpWheelRuleCallback(response);
                    }
                });
    }
}
