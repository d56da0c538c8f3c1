/*
 * Sends a guard purchase for the room and reports the outcome to its view. buyGuardConfig checks
 * for a Retrofit instance, an attached view and a stored token, then posts the request bound to
 * the view's lifecycle.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.OpenGuardsBean;
import com.quanelin.myframe.bean.parme.RoomGuardBuyParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomGuardBuyContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomGuardBuyPresenter extends BaseMvpPresenter<RoomGuardBuyContract.View>
    implements RoomGuardBuyContract.Presenter{

    @Inject
    public RoomGuardBuyPresenter() {
    }

    @Override
    public void buyGuardConfig(RoomGuardBuyParme roomGuardBuyParme) {

        // With no token, Retrofit instance or view, the purchase is not sent and the view gets
        // neither callback.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if(RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)){
            return;
        }

        // mView must be a LifecycleOwner for this cast, and AutoDispose disposes the request when
        // that lifecycle ends.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .buyGuardConfig(roomGuardBuyParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<OpenGuardsBean>() {
                    @Override
                    public void onSuccess(OpenGuardsBean openGuardsBean) {
                        mView.httpCallback(openGuardsBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // Failures go to httpGuardBuyError rather than the httpError used by the
                        // other room presenters, so the view handles a failed purchase separately.
                        mView.httpGuardBuyError(msg);
                    }
                });
    }
}
