/*
 * Serves the chess task screen with three independent requests: the task list for a game, claiming
 * a task reward and joining a game. All three take a GameIdParme and use the same chain: the
 * shared Retrofit service, RxSchedulers.io_main, and disposal bound to the view's lifecycle. Each
 * success goes to its own view callback, httpCallback, httpTaskRewardCallback or
 * httpJoinGameCallback. Every failure goes to the shared httpError, so the view cannot tell from
 * the callback which request failed.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ActivityTaskListBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.action.contract.TaskDiscountContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 棋牌任务优惠
 *
 */
public class TaskDiscountPresenter extends BaseMvpPresenter<TaskDiscountContract.View> implements TaskDiscountContract.Presenter {


    /**
     * Empty injectable constructor; the view is attached later through the base class.
     */
    @Inject
    public TaskDiscountPresenter() {
    }

    @Override
    public void getActivityTaskList(GameIdParme gameIdParme) {
        // Returns without a request or callback when Retrofit has no instance.
        if (RetrofitUtils.getInstance() == null) return;

        RetrofitUtils.getInstance().create(ApiService.class)
                .getActivityTaskList(gameIdParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ActivityTaskListBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Drops the result if the view detached before the response.
                        if (mView == null) return;

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ActivityTaskListBean response) {
                        if (mView == null) return;

                        mView.httpCallback(response);
                    }
                });
    }

    /**
     * Claims a reward for the given game; only a BaseModel comes back, which is passed on as it
     * is.
     */
    @Override
    public void getTaskReward(GameIdParme gameIdParme) {
        // The same early return as the other requests: no instance means no request and no
        // callback.
        if (RetrofitUtils.getInstance() == null) return;

        RetrofitUtils.getInstance().create(ApiService.class)
                .getTaskReward(gameIdParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) return;

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (mView == null) return;

                        // Reward results use a separate callback from the task list, so the view
                        // can handle them separately.
                        mView.httpTaskRewardCallback(response);
                    }
                });
    }

    /**
     * Sends the join request for the given game and delivers the GameJoinBean to
     * httpJoinGameCallback.
     */
    @Override
    public void joinGame(GameIdParme gameIdParme) {
        if (RetrofitUtils.getInstance() == null) return;

        RetrofitUtils.getInstance().create(ApiService.class)
                .joinGame(gameIdParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<GameJoinBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Unlike the other two requests, these callbacks do not check for null, so
                        // mView must still be attached when the response arrives.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameJoinBean response) {
                        mView.httpJoinGameCallback(response);
                    }
                });
    }
}
