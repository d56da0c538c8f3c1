/*
 * Fetches the game type list from the shared ApiService when the view asks for game platforms,
 * then relays the parsed result or the error message to the view. Nothing is sent while no view is
 * attached or the stored token is empty, and the subscription is tied to the view's lifecycle.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.GameTypesBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.BettingRecordContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class BettingRecordPresenter extends BaseMvpPresenter<BettingRecordContract.View> implements BettingRecordContract.Presenter {
    @Inject
    public BettingRecordPresenter() {
    }

    @Override
    public void getGamePlatform() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() != null && mView != null && !TextUtils.isEmpty(token)) {
            // The platform request is served by the getgameTypes endpoint. AutoDispose, keyed on
            // the view cast to LifecycleOwner, disposes it with the screen so no reply reaches a
            // finished view.
            RetrofitUtils.getInstance().create(ApiService.class).getgameTypes().compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<GameTypesBean>() {
                @Override
                public void onSuccess(GameTypesBean gameTypesBean) {
                    // Both callbacks return quietly if mView has been cleared since the request
                    // went out.
                    if (mView == null) {
                        return;
                    }
                    mView.httpGamePlatformCallback(gameTypesBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    if (mView == null) {
                        return;
                    }
                    mView.httpGamePlatformError(errorMsg);
                }
            });
        }
    }
}
