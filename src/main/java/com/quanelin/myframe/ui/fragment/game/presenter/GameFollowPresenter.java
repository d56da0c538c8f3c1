/*
 * Turns the game-list and join requests into Retrofit calls on ApiService and routes each result
 * back to the view. Both methods follow the same path: get the Retrofit singleton, build the
 * service, run the call through RxSchedulers.io_main(), bind it to the view's lifecycle with
 * AutoDispose, then hand the outcome to a BaseObserver. The view in mView is state inherited from
 * BaseMvpPresenter and must be set before either method runs.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.GameFollowContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class GameFollowPresenter extends BaseMvpPresenter<GameFollowContract.View> implements GameFollowContract.Presenter {
    /**
     * The constructor takes no dependencies, so Dagger can build the presenter directly; mView is
     * not set here.
     */
    @Inject
    public GameFollowPresenter() {

    }

    @Override
    public void getGameList(GameIdParme gameFollowParme) {
        // With no Retrofit instance the method returns at once, so the view gets neither a result
        // nor an error.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        // The cast of mView requires the view to be a LifecycleOwner, because AutoDispose disposes
        // the subscription along with that lifecycle.
        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .getGameList(gameFollowParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameListBean>() {
                    @Override
                    public void onFailure(Throwable e, String desc) {
                        // Only the description text reaches the view; the Throwable is not passed
                        // on.
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(GameListBean o) {
                        mView.httpCallback(o);
                    }
                });


    }

    @Override
    public void joinGame(GameIdParme gameFollowParme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .joinGame(gameFollowParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameJoinBean>() {
                    @Override
                    public void onFailure(Throwable e, String desc) {
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(GameJoinBean o) {
                        mView.httpJoinGameCallback(o);
                    }
                });
    }
}
