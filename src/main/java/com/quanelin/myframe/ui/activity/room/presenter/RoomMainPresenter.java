/*
 * Presenter for the main room screen. It issues independent requests through the Retrofit
 * ApiService and forwards each response model or error text to the matching view callback. Every
 * chain composes RxSchedulers.io_main(), then binds the subscription with AutoDispose to mView
 * cast to LifecycleOwner, so the view must implement that interface. Most methods require the
 * Retrofit instance, the view and a non-empty stored token before sending anything.
 * getGameCommData checks only Retrofit, and getGameList and joinGame skip the token check. Every
 * guard fails silently, with no view callback. mView, inherited from BaseMvpPresenter, is the only
 * state the methods use.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.AccusationParme;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomMainContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomMainPresenter extends BaseMvpPresenter<RoomMainContract.View> implements RoomMainContract.Presenter {

    /**
     * Empty constructor so Dagger can inject the presenter. The view is not passed in here; all
     * methods read the inherited mView.
     */
    @Inject
    public RoomMainPresenter() {
    }

    @Override
    public void classfy() {
        // The token is only tested for being present. It is not added to the request in this
        // method.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        // These three guards return without calling the view. A caller with no Retrofit instance,
        // no view or no token therefore gets neither a success nor an error callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class)
                .classfy()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomClassFyModel>() {
                    @Override
                    public void onSuccess(RoomClassFyModel model) {
                        // This is checked again because the reply arrives asynchronously, after
                        // the earlier guard, and mView may be null by then.
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackRoomClassFyList(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);

                    }
                });
    }

    @Override
    public void Accusation(AccusationParme parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Sends the complaint built by the caller through insertComplaintInfo. The reply is a bare
        // BaseModel.
        RetrofitUtils.getInstance().create(ApiService.class)
                .insertComplaintInfo(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpAccusationCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Complaint failures have their own error callback instead of the shared
                        // httpError, so the view can handle them separately.
                        mView.httpAccusationCallbackError(errorMsg);

                    }
                });
    }

    @Override
    public void follow(FollowParme parme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // follow returns a FollowInfo, the same model that hostInfo returns. The view tells the
        // two results apart only by which callback fires.
        RetrofitUtils.getInstance().create(ApiService.class)
                .follow(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<FollowInfo>() {
                    @Override
                    public void onSuccess(FollowInfo model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackFollow(model);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);

                    }
                });
    }


    @Override
    public void getGameCommData() {

        // Only the Retrofit instance is checked. This request is sent even when no token is
        // stored.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        RetrofitUtils.getInstance().create(ApiService.class).getGameCommData()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameComBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Game-data errors go to httpErrorgame, not to httpError.
                        mView.httpErrorgame(errorMsg);

                    }

                    @Override
                    public void onSuccess(GameComBean gameComBean) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackgame(gameComBean);
                    }


                });

    }

    @Override
    public void getGameList(GameIdParme parme) {
        // There is no token check here, so the game list is requested with an empty token as long
        // as Retrofit and the view exist.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        // GameIdParme is passed through as given. Both outcomes reach the sports-named callbacks.
        RetrofitUtils.getInstance().create(ApiService.class).getGameList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameListBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpErrorsports(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameListBean GameListBean) {
                        mView.httpCallbacksports(GameListBean);
                    }


                });

    }

    @Override
    public void hostInfo(FollowParme parme) {
        // Same token-gated guard order as follow, which shares FollowParme with this method.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // The host's FollowInfo is delivered through httpHostInfo, and failures go to the shared
        // httpError.
        RetrofitUtils.getInstance().create(ApiService.class)
                .hostInfo(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<FollowInfo>() {
                    @Override
                    public void onSuccess(FollowInfo model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpHostInfo(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }
                });
    }

    @Override
    public void joinGame(GameIdParme parme) {
        // Like getGameList, this is gated only on Retrofit and the view, not on a token.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }

        // Join results and failures have dedicated callbacks, httpJoinGameCallback and
        // httpJoinGameError.
        RetrofitUtils.getInstance().create(ApiService.class).joinGame(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameJoinBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpJoinGameError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameJoinBean GameJoinBean) {
                        mView.httpJoinGameCallback(GameJoinBean);
                    }


                });

    }

    @Override
    public void lotteryList() {
        // lotteryList takes no parameters. The token is again only a precondition for sending the
        // request.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // The resulting LotteryModel is passed to httpCallbackLotteryList.
        RetrofitUtils.getInstance().create(ApiService.class)
                .lotteryList()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryModel>() {
                    @Override
                    public void onSuccess(LotteryModel premium) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackLotteryList(premium);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }
                });

    }

    @Override
    public void payFee(RoomInfoParme roomInfoParme) {


        // The token must be present before the livePayDeduct request is allowed.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // The RoomInfoParme is passed to livePayDeduct unchanged, and the RoomPayFeeModel it
        // returns reaches httpCallbackRoomPay.
        RetrofitUtils.getInstance().create(ApiService.class)
                .livePayDeduct(roomInfoParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomPayFeeModel>() {
                    @Override
                    public void onSuccess(RoomPayFeeModel model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackRoomPay(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // A failed deduction is reported through the same httpError used by
                        // classfy, follow, hostInfo and the other general calls.
                        mView.httpError(errorMsg);
                    }
                });

    }

    @Override
    public void simple(RoomInfoParme roomInfoParme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Returns a RoomInfo through httpCallbackSimple.
        RetrofitUtils.getInstance().create(ApiService.class)
                .simple(roomInfoParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomInfo>() {
                    @Override
                    public void onSuccess(RoomInfo model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackSimple(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(errorMsg);
                    }
                });
    }

    @Override
    public void user_video_async(RoomInfoParme roomInfoParme) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // This also yields a RoomInfo, but it is delivered through the plain httpCallback. The
        // view distinguishes it from simple's result by callback, not by type.
        RetrofitUtils.getInstance().create(ApiService.class)
                .user_video_async(roomInfoParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomInfo>() {
                    @Override
                    public void onSuccess(RoomInfo model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Failures have their own httpUser_video_asyncError callback instead of
                        // httpError.
                        mView.httpUser_video_asyncError(errorMsg);
                    }
                });
    }
}
