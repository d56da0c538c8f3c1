/*
 * Presenter that drives three ApiService calls with a RoomMuteParme body: pageBlack, addblack and
 * cancelblack. Each method runs the same gate, then builds one Retrofit call, applies the
 * RxSchedulers io_main transformer, binds the subscription to the view's lifecycle through
 * AutoDispose, and hands the reply to a BaseObserver. Each method sends its success to its own
 * view callback, and all three send failures to httpError with the error string. mView comes from
 * BaseMvpPresenter and must also be a LifecycleOwner, because every call casts it to one.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomMuteParme;
import com.quanelin.myframe.bean.room.MuteModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomMuteContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomMutePresenter extends BaseMvpPresenter<RoomMuteContract.View> implements RoomMuteContract.Presenter {

    @Inject
    public RoomMutePresenter() {
    }

    @Override
    public void pageBlack(RoomMuteParme requestLongin) {
        // The token is read only as a gate and is not added to the request here; if nothing is
        // stored under Contants.TOKEN, the empty default makes the isEmpty check below end the
        // call.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        // If any check fails, the method returns quietly: no request is sent and the view gets
        // neither a success callback nor httpError.
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        if (TextUtils.isEmpty(token)) return;

        // The cast throws ClassCastException unless the view implements LifecycleOwner;
        // AutoDispose disposes the subscription at the matching lifecycle end event, so a reply
        // that arrives later is dropped.
        RetrofitUtils.getInstance().create(ApiService.class).pageBlack(requestLongin)
                .compose(RxSchedulers.<MuteModel>io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<MuteModel>() {
                    @Override
                    public void onSuccess(MuteModel model) {
                        // Checked again because the check before sending says nothing about mView
                        // when the reply arrives.
                        if (mView == null) return;
                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        if (mView == null) return;
                        mView.httpError(error);
                    }
                });
    }

    /**
     * Same gate and chain as pageBlack, but the reply is a plain BaseModel and success goes to
     * httpCallAddblackback.
     */
    @Override
    public void addblack(RoomMuteParme requestLongin) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        if (TextUtils.isEmpty(token)) return;

        RetrofitUtils.getInstance().create(ApiService.class).addblack(requestLongin)
                .compose(RxSchedulers.<BaseModel>io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if (mView == null) return;

                        mView.httpCallAddblackback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        if (mView == null) return;
                        mView.httpError(error);
                    }
                });
    }

    /**
     * Works like addblack, with success reported through httpCallCancelblackback; all three
     * methods share httpError, so the view cannot tell from that callback alone which request
     * failed.
     */
    @Override
    public void cancelblack(RoomMuteParme requestLongin) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        if (TextUtils.isEmpty(token)) return;

        RetrofitUtils.getInstance().create(ApiService.class).cancelblack(requestLongin)
                .compose(RxSchedulers.<BaseModel>io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if (mView == null) return;

                        mView.httpCallCancelblackback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        if (mView == null) return;
                        mView.httpError(error);
                    }
                });
    }

}
