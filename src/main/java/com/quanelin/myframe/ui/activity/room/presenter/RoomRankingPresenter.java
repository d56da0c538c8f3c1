/*
 * Presenter for three ranking requests sent through ApiService: contribution, consumption and
 * rprofit. Each takes a RoomRankingParme and runs the same gate of a RetrofitUtils instance, a
 * non-null view and a stored token, returning with no callback if any check fails. The request
 * goes through the io_main transformer and an AutoDispose scope tied to the view's lifecycle. All
 * three deliver a RoomRankingModel to the same httpCallback and failures to httpError, so the view
 * has to track which list it asked for.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.parme.RoomRankingParme;
import com.quanelin.myframe.bean.room.RoomRankingModel;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomRankingContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomRankingPresenter extends BaseMvpPresenter<RoomRankingContract.View> implements RoomRankingContract.Presenter {

    @Inject
    public RoomRankingPresenter() {
    }

    @Override
    public void contribution(RoomRankingParme requestLongin) {
        // The stored token only decides whether to send; requestLongin is passed to the endpoint
        // as given.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        if (TextUtils.isEmpty(token)) return;

        // The cast needs mView to be a LifecycleOwner; AutoDispose disposes the subscription at
        // the matching lifecycle end event, so late replies are not delivered.
        RetrofitUtils.getInstance().create(ApiService.class).contribution(requestLongin)
                .compose(RxSchedulers.<RoomRankingModel>io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomRankingModel>() {
                    @Override
                    public void onSuccess(RoomRankingModel model) {

                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        mView.httpError(error);
                    }
                });
    }

    /**
     * Same flow as contribution against the consumption endpoint; only the ApiService method
     * differs.
     */
    @Override
    public void consumption(RoomRankingParme requestLongin) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        if (TextUtils.isEmpty(token)) return;

        RetrofitUtils.getInstance().create(ApiService.class).consumption(requestLongin)
                .compose(RxSchedulers.<RoomRankingModel>io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomRankingModel>() {
                    @Override
                    public void onSuccess(RoomRankingModel model) {

                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        mView.httpError(error);
                    }
                });
    }

    /**
     * Same flow again for rprofit; if the view starts two of these requests back to back, their
     * replies reach httpCallback in whatever order they finish.
     */
    @Override
    public void rprofit(RoomRankingParme requestLongin) {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() == null) return;
        if (mView == null) return;
        if (TextUtils.isEmpty(token)) return;

        RetrofitUtils.getInstance().create(ApiService.class).rprofit(requestLongin)
                .compose(RxSchedulers.<RoomRankingModel>io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<RoomRankingModel>() {
                    @Override
                    public void onSuccess(RoomRankingModel model) {

                        mView.httpCallback(model);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String error) {
                        mView.httpError(error);
                    }
                });
    }

}
