/*
 * Fetches the list of game types for the view, following the guard-then-request pattern: read the
 * saved token, stop silently when Retrofit, the view or the token is missing, then send the
 * request on io with delivery on main, scoped to the view's lifecycle.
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
import com.quanelin.myframe.ui.activity.mine.contract.PersonalReportContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class
PersonalReportPresenter extends BaseMvpPresenter<PersonalReportContract.View> implements PersonalReportContract.Presenter {

    @Inject
    public PersonalReportPresenter() {
    }

    @Override
    public void getgameTypes() {
        // The token is read only to test for emptiness; with no token, nothing is requested and
        // neither callback fires.
        String Token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        if (null == mView){
            return;
        }
        if (TextUtils.isEmpty(Token)) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getgameTypes()
                .compose(RxSchedulers.<GameTypesBean>io_main())
                .as(AutoDispose.<GameTypesBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)this.mView)))
                .subscribe(new BaseObserver<GameTypesBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view is checked again because it can be detached before the response
                        // arrives; errors go to httpError and data to httpCallback.
                        if (null == mView){
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(GameTypesBean o) {
                        if (null == mView){
                            return;
                        }
                        mView.httpCallback(o);
                    }
                });
    }
}
