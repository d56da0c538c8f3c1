/*
 * Presenter that sends room messages through ApiService with a RoomSendMsgParme body, either by
 * group_msg or by popMsg. Both build a Retrofit call, apply the io_main transformer, scope it to
 * the view's lifecycle with AutoDispose and report through a BaseObserver, checking mView again
 * before each view callback. group_msg hands a BaseModel to httpCallback, popMsg hands a
 * RoomBalanceModel to httpCallRoomPopMsgback, and both report failures to httpError.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomSendMsgParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendMsgContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomSendMsgPresenter extends BaseMvpPresenter<RoomSendMsgContract.View> implements RoomSendMsgContract.Presenter {

    @Inject
    public RoomSendMsgPresenter() {
    }

    @Override
    public void group_msg(RoomSendMsgParme requestLongin) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        // An empty stored token ends the call here, with no request sent and no callback to the
        // view.
        if (TextUtils.isEmpty(token)) return;

        RetrofitUtils.getInstance().create(ApiService.class).group_msg(requestLongin)
                .compose(RxSchedulers.<BaseModel>io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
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
     * Only the RetrofitUtils check guards this call, so it is sent whether or not a token is
     * stored and without checking mView first; the LifecycleOwner cast below still requires the
     * view to implement that interface.
     */
    @Override
    public void popMsg(RoomSendMsgParme requestLongin) {
        if (RetrofitUtils.getInstance() == null) return;

        RetrofitUtils.getInstance().create(ApiService.class).popMsg(requestLongin)
                .compose(RxSchedulers.<RoomBalanceModel>io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomBalanceModel>() {
                    @Override
                    public void onSuccess(RoomBalanceModel model) {
                        if (mView == null) return;

                        mView.httpCallRoomPopMsgback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        if (mView == null) return;
                        mView.httpError(error);
                    }
                });
    }

}
