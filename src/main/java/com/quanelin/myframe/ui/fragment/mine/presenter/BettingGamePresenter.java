/*
 * Loads betting records and the game list for a BettingGameContract.View through the shared
 * Retrofit ApiService. Each method skips the request when no Retrofit instance exists, binds the
 * subscription to the view's lifecycle with AutoDispose, and forwards the result only while the
 * view is still attached. Records go to httpCallback or httpError, and the game list goes to the
 * trade-type callbacks.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BettingRecordBean;
import com.quanelin.myframe.bean.GameListBean1;
import com.quanelin.myframe.bean.parme.BettingRecordParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.BettingGameContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BettingGamePresenter extends BaseMvpPresenter<BettingGameContract.View> implements BettingGameContract.Presenter {
    @Inject
    public BettingGamePresenter() {
    }

    @Override
    public void getGameDataList(BettingRecordParme parme) {
        // With no Retrofit instance there is no request and no callback, so neither httpCallback
        // nor httpError is called.
        if(RetrofitUtils.getInstance()==null){
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getGameDataList(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BettingRecordBean>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if(mView==null){
                            return;
                        }
                        mView.httpError(msg);
                    }

                    @Override
                    public void onSuccess(BettingRecordBean value) {
                        if(mView==null){
                            return;
                        }
                        mView.httpCallback(value);
                    }
                });

    }

    @Override
    public void getTradeType(GameIdParme gameIdParme) {
        if(RetrofitUtils.getInstance()==null){
            return;
        }
        // getTradeType is served by the getGameList1 endpoint with a GameIdParme, so the
        // trade-type view callbacks receive a GameListBean1.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getGameList1(gameIdParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameListBean1>() {
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if(mView==null){
                            return;
                        }
                        mView.httpTradeTypeError(msg);
                    }

                    @Override
                    public void onSuccess(GameListBean1 value) {
                        if(mView==null){
                            return;
                        }
                        mView.httpTradeTypeCallback(value);
                    }
                });

    }
}
