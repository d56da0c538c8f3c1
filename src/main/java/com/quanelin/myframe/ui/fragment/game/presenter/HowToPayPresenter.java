/*
 * Sends the rule request for a LotteryOutParme through ApiService and passes the LotteryRuleBean
 * or the failure description to the view. The subscription is bound to the view's lifecycle
 * through AutoDispose, so mView must be set and be a LifecycleOwner before lotteryRule runs.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.LotteryRuleBean;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.game.contract.HowToPayContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class HowToPayPresenter extends BaseMvpPresenter<HowToPayContract.View> implements HowToPayContract.Presenter {
    @Inject
    public HowToPayPresenter() {
    }

    @Override
    public void lotteryRule(LotteryOutParme mLotteryOutParme) {
        // If Retrofit has no instance, nothing is sent and the view hears nothing back.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }

        RetrofitUtils.getInstance()
                .create(ApiService.class)
                .lotteryRule(mLotteryOutParme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryRuleBean>() {
                    @Override
                    public void onFailure(Throwable e, String desc) {
                        // mView is used without a null check, so it must still be set when the
                        // response comes back.
                        mView.httpError(desc);
                    }

                    @Override
                    public void onSuccess(LotteryRuleBean o) {
                        mView.httpCallback(o);
                    }
                });

    }
}
