/*
 * Fetches the activity list for one game and hands it to the view: the request is built from the
 * shared Retrofit instance and runs through RxSchedulers.io_main. It is bound to the view's
 * lifecycle, and its outcome goes to httpError with the failure message or to httpCallback with
 * the parsed ActivityListBean.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ActivityListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.action.contract.ChessDiscountContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * 棋牌优惠
 *
 */
public class ChessDiscountPresenter extends BaseMvpPresenter<ChessDiscountContract.View> implements ChessDiscountContract.Presenter {


    /**
     * Takes no arguments, so the injector can build it directly; mView is inherited from
     * BaseMvpPresenter and must be attached before getActivityList runs.
     */
    @Inject
    public ChessDiscountPresenter() {
    }

    @Override
    public void getActivityList(GameIdParme gameIdParme) {
        // With no Retrofit instance the method returns before any request, and the view receives
        // neither callback.
        if (RetrofitUtils.getInstance() == null) return;

        RetrofitUtils.getInstance().create(ApiService.class)
                .getActivityList(gameIdParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<ActivityListBean>() {

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Skips the callback if the view was detached before the response arrived.
                        if (mView == null) return;

                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ActivityListBean response) {
                        if (mView == null) return;

                        mView.httpCallback(response);
                    }
                });
    }
}
