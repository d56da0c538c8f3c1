/*
 * Queries game balances and submits the esc request built from GameBalanceParme, passing each
 * server reply or error message back to the attached view. Both methods send nothing unless the
 * saved token is non-empty and a view is attached, and each subscription ends with the view's
 * lifecycle. Errors from either call arrive at the single httpError callback.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameBalanceBean;
import com.quanelin.myframe.bean.parme.GameBalanceParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.GameBalanceContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class GameBalancePresenter extends BaseMvpPresenter<GameBalanceContract.View> implements GameBalanceContract.Presenter {
    @Inject
    public GameBalancePresenter() {
    }

    @Override
    public void esc(GameBalanceParme gameBalanceParme) {
        // Here the token is only checked for presence; this method does not put it into the
        // request itself.
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() != null && mView != null && !TextUtils.isEmpty(token)) {
            // The esc reply is the generic BaseModel, forwarded as received to httpEscCallback;
            // the presenter does not look inside it, so the view decides what the reply means.
            RetrofitUtils.getInstance().create(ApiService.class).esc(gameBalanceParme).compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<BaseModel>() {
                @Override
                public void onSuccess(BaseModel baseModel) {
                    mView.httpEscCallback(baseModel);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    mView.httpError(errorMsg);
                }
            });
        }
    }

    @Override
    public void gameBalance() {
        String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
        if (RetrofitUtils.getInstance() != null && mView != null && !TextUtils.isEmpty(token)) {
            // The balance query takes no parameters, and the parsed GameBalanceBean goes straight
            // to httpCallback.
            RetrofitUtils.getInstance().create(ApiService.class).gameBalance().compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView))).subscribe(new BaseObserver<GameBalanceBean>() {

                @Override
                public void onSuccess(GameBalanceBean gameBalanceBean) {
                    mView.httpCallback(gameBalanceBean);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    mView.httpError(errorMsg);
                }
            });
        }
    }
}
