/*
 * Requests the activity task data and passes it to the view. The call is scheduled with
 * RxSchedulers.io_main and bound to the view's lifecycle. On success the ActivityTaskBean goes to
 * httpCallback, and on failure the message goes to httpError.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ActivityTaskBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.action.contract.TaskActionContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 获取活动任务
 *
 */
public class TaskActionPresenter extends BaseMvpPresenter<TaskActionContract.View> implements TaskActionContract.Presenter {


    /**
     * The injector creates it empty; mView is set later through BaseMvpPresenter.
     */
    @Inject
    public TaskActionPresenter() {
    }

    @Override
    public void getActivityTask() {
        // No request is made, and no callback fires, when Retrofit is not initialised.
        if (RetrofitUtils.getInstance() == null) return;

        RetrofitUtils.getInstance().create(ApiService.class)
                .getActivityTask()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ActivityTaskBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // No null check here, so mView must still be set whenever either callback
                        // runs.
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ActivityTaskBean response) {
                        mView.httpCallback(response);
                    }
                });
    }
}
