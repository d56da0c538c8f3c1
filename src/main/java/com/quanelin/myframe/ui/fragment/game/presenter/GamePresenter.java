/*
 * Fetches common game data through ApiService and reports it to the view in mView, binding the
 * call to the view's lifecycle with AutoDispose. Both outcomes check mView for null before using
 * it.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.GameContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class GamePresenter extends BaseMvpPresenter<GameContract.View> implements GameContract.Presenter {
    @Inject
    public GamePresenter() {
    }

    @Override
    public void getGameCommData(Context context) {
        // The method returns silently when Retrofit has no instance, and no callback reaches the
        // view in that case.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        // mView is cast to LifecycleOwner in this chain, so the view must implement it for the
        // subscription to be tied to its lifecycle.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getGameCommData()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameComBean>() {
                    @Override
                    public void onFailure(Throwable e, String desc) {
                        // mView is read again when the response arrives, so if it is null by then
                        // the result is dropped instead of throwing.
                        if (mView == null) {
                            return;
                        }
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(GameComBean o) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallback(o);
                    }
                });

    }

}
