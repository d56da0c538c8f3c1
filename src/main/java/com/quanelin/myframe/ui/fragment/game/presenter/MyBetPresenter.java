/*
 * Requests bet records for a LotteryOutParme from ApiService and passes the LotteryBetRecordBean,
 * or the failure description, to the view in mView. The call is bound to the view's lifecycle
 * through AutoDispose, which needs mView to be a LifecycleOwner.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryBetRecordBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.MyBetContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class MyBetPresenter extends BaseMvpPresenter<MyBetContract.View> implements MyBetContract.Presenter {
    @Inject
    public MyBetPresenter() {
    }
    @Override
    public void lotteryBetRecord(LotteryOutParme requsate) {
        // Without a Retrofit instance the request is skipped and the view receives no callback.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .lotteryBetRecord(requsate)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryBetRecordBean>() {
                    @Override
                    public void onFailure(Throwable e, String desc) {
                        // mView is dereferenced without a check, so the view must still be
                        // attached when the response arrives; the Throwable is dropped.
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(LotteryBetRecordBean o) {
                        mView.httpCallback(o);
                    }
                });

    }

}
