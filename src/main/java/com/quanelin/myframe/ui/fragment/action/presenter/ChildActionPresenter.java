/*
 * Loads the activity types and reports them to the view; the request takes no parameter. The
 * ApiService call runs through RxSchedulers.io_main and is bound to the view's lifecycle. The
 * result goes to httpCallback as an ActivityTypeBean, and a failure goes to httpError with its
 * message.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ActivityTypeBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.action.contract.ChildActionContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 获取活动分类
 *
 */
public class ChildActionPresenter extends BaseMvpPresenter<ChildActionContract.View> implements ChildActionContract.Presenter {


    /**
     * Empty injectable constructor; the view is attached afterwards through the base class.
     */
    @Inject
    public ChildActionPresenter() {
    }

    @Override
    public void getActivityType() {
        // Without a Retrofit instance nothing is sent and no view callback fires.
        if (RetrofitUtils.getInstance() == null) return;

        RetrofitUtils.getInstance().create(ApiService.class)
                .getActivityType()
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ActivityTypeBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Returns if the view is already gone.
                        if (mView == null) return;

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ActivityTypeBean response) {
                        if (mView == null) return;

                        mView.httpCallback(response);
                    }
                });
    }
}
