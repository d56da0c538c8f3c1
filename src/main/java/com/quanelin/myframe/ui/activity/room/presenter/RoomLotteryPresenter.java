/*
 * Presenter for a lottery room screen. Each of its six methods sends one request through the
 * Retrofit ApiService, passes the caller's LotteryRoomParme unchanged, and hands the typed
 * response or the error message to the attached view. All six follow the same order: read the
 * stored token, then return silently if the Retrofit instance, the view or the token is missing,
 * then compose RxSchedulers.io_main() and subscribe a BaseObserver. The only state involved is the
 * inherited mView, which each callback checks again. Failures from bet and getLottery go to
 * httpError, and the other four report through httpIssueError.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;

import javax.inject.Inject;

public class RoomLotteryPresenter extends BaseMvpPresenter<RoomLotteryContract.View> implements RoomLotteryContract.Presenter {


    /**
     * Empty constructor so Dagger can build the presenter. The class keeps no fields of its own
     * and depends on the inherited mView, which must be set before any request method will do
     * anything.
     */
    @Inject
    public RoomLotteryPresenter() {
    }

    @Override
    public void bet(LotteryRoomParme parme) {
        // The token is used only as a gate in the checks below. This method does not attach it to
        // the request.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

        // Each of these guards returns without any view callback. A call made with no Retrofit
        // instance, no view or no token ends without a success or error call, so the screen must
        // not wait on a reply.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // A fresh ApiService is created from the Retrofit instance on every call. In this class
        // the subscription is not bound to any lifecycle.
        RetrofitUtils.getInstance().create(ApiService.class)
                .bet(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<RoomBalanceModel>() {
                    @Override
                    public void onSuccess(RoomBalanceModel model) {
                        // This is checked again because the reply arrives asynchronously, after
                        // the guard above has run, and mView may be null by then.
                        if (mView == null) {
                            return;
                        }
                        mView.httpBetCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Bet failures use the general httpError rather than the issue-named error
                        // callback.
                        mView.httpError(errorMsg);

                    }
                });
    }

    @Override
    public void betRecord(LotteryRoomParme parme) {
        // Uses the same guard order as bet: the token is read first, then the Retrofit, view and
        // token checks, and each failed check is a silent return.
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

        // Fetches bet history for the room described by parme. A LotteryBetRecordModel reaches the
        // view through httpBetRecordCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .betRecord(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryBetRecordModel>() {
                    @Override
                    public void onSuccess(LotteryBetRecordModel model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpBetRecordCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Bet-history failures share httpIssueError with issue, record and rule,
                        // so this callback alone does not tell the view which of those four
                        // requests failed.
                        mView.httpIssueError(errorMsg);

                    }
                });
    }

    @Override
    public void getLottery(LotteryRoomParme parme) {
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

        // Loads the room's lottery data. The resulting LotteryRoomModel is delivered through the
        // plain httpCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getLottery(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryRoomModel>() {
                    @Override
                    public void onSuccess(LotteryRoomModel model) {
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
                        // Like bet, a failure here goes to httpError.
                        mView.httpError(errorMsg);

                    }
                });
    }

    @Override
    public void issue(LotteryRoomParme parme) {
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

        // Both outcomes of the issue request go through the issue-named callbacks,
        // httpIssueCallback and httpIssueError.
        RetrofitUtils.getInstance().create(ApiService.class)
                .issue(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryIssueModel>() {
                    @Override
                    public void onSuccess(LotteryIssueModel model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpIssueCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpIssueError(errorMsg);

                    }
                });
    }

    @Override
    public void record(LotteryRoomParme parme) {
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

        // This call returns a LotteryDetailBean rather than one of the room models, and it is
        // handed to httpRecordCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .record(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryDetailBean>() {
                    @Override
                    public void onSuccess(LotteryDetailBean model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpRecordCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Record failures are also routed to httpIssueError.
                        mView.httpIssueError(errorMsg);

                    }
                });

    }

    @Override
    public void rule(LotteryRoomParme parme) {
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

        // The rule request yields a LotteryRuleModel for httpRuleCallback.
        RetrofitUtils.getInstance().create(ApiService.class)
                .rule(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<LotteryRuleModel>() {
                    @Override
                    public void onSuccess(LotteryRuleModel model) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpRuleCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        // Rule failures are likewise reported through httpIssueError.
                        mView.httpIssueError(errorMsg);

                    }
                });

    }
}
