/*
 * Backs the room gift panel: it loads gift lists and the mount list, sends gifts, and buys, claims
 * and switches mounts, each as one network request whose result goes to a matching view callback.
 * Every method repeats the same steps: read the login token, return silently when no Retrofit
 * instance, view or token exists, build the ApiService call, bind it to the view's lifecycle with
 * AutoDispose, then deliver success to a method-specific callback and failure to httpError. Only
 * listProp keeps state between calls, through propParme.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomGiftParme;
import com.quanelin.myframe.bean.parme.RoomSendGiftParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomGiftInfo;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendGiftContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomGiftPresenter extends BaseMvpPresenter<RoomSendGiftContract.View>
        implements RoomSendGiftContract.Presenter{
    /**
     * The last gift or guard list asked for; a reply to an earlier one is dropped, so a tab left
     * before its list arrived cannot fill the tab shown now.
     */
    private RoomGiftParme propParme;

    @Inject
    public RoomGiftPresenter() {
    }

    /**
     * 购买坐骑
     * @param roomGiftParme
     */
    @Override
    public void buyMount(RoomGiftParme roomGiftParme) {
        // A missing Retrofit instance or view, or an empty token, makes the purchase return at
        // once with no callback and no error, so the view cannot tell this apart from a request
        // still in flight.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if(RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)){
            return;
        }
        // Casting mView to LifecycleOwner requires the view to be one; AutoDispose disposes the
        // request when that lifecycle ends, so no callback lands on a finished screen.
        RetrofitUtils.getInstance().create(ApiService.class)
                .buyMount(roomGiftParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomBalanceModel>() {
                    @Override
                    public void onSuccess(RoomBalanceModel roomBalanceModel) {
                        mView.httpCallbackBugMount(roomBalanceModel);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpError(msg);
                    }
                });

    }

    /**
     * 获取礼物
     * @param roomGiftParme
     */
    @Override
    public void listProp(RoomGiftParme roomGiftParme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if(RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)){
            return;
        }

        // propParme is set only after the guard passes, so a call that returns early leaves the
        // earlier request as the current one, and that request's reply is still shown.
        propParme = roomGiftParme;
        RetrofitUtils.getInstance().create(ApiService.class)
                .listProp(roomGiftParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomGiftInfo>() {
                    @Override
                    public void onSuccess(RoomGiftInfo roomGiftInfo) {
                        // The check compares references, not contents: after listProp(A) then
                        // listProp(B), A's reply sees A != B and is dropped while B's reply is
                        // shown; calling twice with the same object lets both replies through.
                        if (roomGiftParme != propParme) {
                            return;
                        }
                        mView.httpCallback(roomGiftInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpError(msg);
                    }
                });
    }

    /**
     * 坐骑列表
     */
    @Override
    public void mountList() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if(RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .mountList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomGiftInfo>() {
                    @Override
                    public void onSuccess(RoomGiftInfo roomGiftInfo) {
                        // The mount list arrives as a RoomGiftInfo like the gift list, but through
                        // its own callback, httpCallMountListback, so the view can tell the two
                        // apart.
                        mView.httpCallMountListback(roomGiftInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpError(msg);
                    }
                });
    }

    @Override
    public void pop_prop(RoomSendGiftParme roomGiftParme) {
        // Sending a gift takes a RoomSendGiftParme rather than the RoomGiftParme used elsewhere,
        // and its RoomBalanceModel reply reaches the view through httpCallbackSend.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if(RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .pop_prop(roomGiftParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomBalanceModel>() {
                    @Override
                    public void onSuccess(RoomBalanceModel roomBalanceModel) {
                        mView.httpCallbackSend(roomBalanceModel);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpError(msg);
                    }
                });

    }

    @Override
    public void receiveMount(RoomGiftParme parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if(RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)){
            return;
        }
        // Claiming a mount calls the ApiService receive endpoint and reports the plain BaseModel
        // reply through httpCallbackReceiveMount.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .receive(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        mView.httpCallbackReceiveMount(baseModel);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpError(msg);
                    }
                });
    }

    /**
     * 更改坐骑使用状态
     * @param parme
     */
    @Override
    public void updateUseMount(RoomGiftParme parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if(RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)){
            return;
        }
        // Switching the mount in use calls updateUse and reports the BaseModel reply through
        // httpCallbackUpdateMount; as with every request here, failures go to httpError.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .updateUse(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        mView.httpCallbackUpdateMount(baseModel);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        mView.httpError(msg);
                    }
                });
    }
}
