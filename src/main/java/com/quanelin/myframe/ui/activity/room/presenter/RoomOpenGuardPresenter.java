/*
 * Presenter that asks ApiService for the guard config list without a request body and passes the
 * RoomGuardOpenModel reply to the view's httpCallback, or the error string to httpError. It
 * returns early and sends nothing when RetrofitUtils has no instance, the view is null, or no
 * token is stored.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomOpenGuardContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomOpenGuardPresenter extends BaseMvpPresenter<RoomOpenGuardContract.View>
        implements RoomOpenGuardContract.Presenter {

    @Inject
    public RoomOpenGuardPresenter() {
    }

    @Override
    public void getGuardConfigList() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        if (TextUtils.isEmpty(token)) return;

        // mView is cast to LifecycleOwner for AutoDispose, so the view class must implement it;
        // the subscription is disposed at the matching lifecycle end event, and a reply after that
        // never reaches the view.
        RetrofitUtils.getInstance().create(ApiService.class).getGuardConfigList()
                .compose(RxSchedulers.<RoomGuardOpenModel>io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomGuardOpenModel>() {
                    @Override
                    public void onSuccess(RoomGuardOpenModel model) {
                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        mView.httpError(error);
                    }
                });
    }

}
