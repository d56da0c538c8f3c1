/*
 * Fetches a room's guard contribution list for its view and passes back either the reply or an
 * error message. getContribution builds the request through RetrofitUtils and ApiService, ties the
 * subscription to the view's lifecycle, and reports through the view's httpCallback or httpError.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.parme.RoomGuardRankParme;
import com.quanelin.myframe.bean.room.RoomGuardAlreadyOpenModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomAlreadyOpenGuardContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomAlreadyOpenGuardPresenter extends BaseMvpPresenter<RoomAlreadyOpenGuardContract.View>
        implements RoomAlreadyOpenGuardContract.Presenter{

    @Inject
    public RoomAlreadyOpenGuardPresenter() {
    }

    @Override
    public void getContribution(RoomGuardRankParme roomGuardRankParme) {
        // When there is no Retrofit instance, no attached view or no stored login token, the
        // request is skipped with no callback at all, so the view must not wait on a reply in
        // those cases.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if(RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)){
            return;
        }
        // The view is cast to LifecycleOwner, so an attached view that does not implement it
        // throws ClassCastException here; AutoDispose disposes the request when that lifecycle
        // ends, so no callback reaches a finished screen.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getContribution(roomGuardRankParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomGuardAlreadyOpenModel>() {
                    @Override
                    public void onSuccess(RoomGuardAlreadyOpenModel roomGuardAlreadyOpenModel) {
                        mView.httpCallback(roomGuardAlreadyOpenModel);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpError(msg);
                    }
                });
    }
}
