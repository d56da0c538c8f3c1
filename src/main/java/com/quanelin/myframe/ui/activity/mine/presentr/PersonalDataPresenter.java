/*
 * Loads the signed-in member's profile and submits profile changes, passing each outcome to the
 * attached view. Both methods take the same path: read the saved token from shared preferences,
 * return silently if the Retrofit singleton, the view or the token is missing, then call
 * ApiService on io with delivery on main, bound through AutoDispose to the view's lifecycle.
 * Success and failure each go to a view callback, after the view is checked for null again.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.MerberInfo1Bean;
import com.quanelin.myframe.bean.parme.UpdateUserParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.PersonalDataContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class
PersonalDataPresenter extends BaseMvpPresenter<PersonalDataContract.View> implements PersonalDataContract.Presenter{

    /**
     * No-argument injectable constructor that sets nothing, so mView is whatever BaseMvpPresenter
     * holds when a method runs.
     */
    @Inject
    public PersonalDataPresenter() {
    }

    @Override
    public void getMemberInfo() {
        // The token is only tested for emptiness and is not passed to the request; if it is empty,
        // nothing is sent and the view gets no callback.
        String Token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // mView is cast to LifecycleOwner below to scope the request, so a null view must stop the
        // call first.
        if (null == mView){
            return;
        }
        if (TextUtils.isEmpty(Token)) {
            return;
        }
        // AutoDispose ties the subscription to the view's lifecycle, so a screen that has closed
        // does not receive late callbacks.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getMemberInfo()
                .compose(RxSchedulers.<MerberInfo1Bean>io_main())
                .as(AutoDispose.<MerberInfo1Bean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)this.mView)))
                .subscribe(new BaseObserver<MerberInfo1Bean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view can be detached while the request is in flight, so it is
                        // checked again before each callback.
                        if (null == mView){
                            return;
                        }
                        mView.httpMemberError(errorMsg);
                    }

                    @Override
                    public void onSuccess(MerberInfo1Bean o) {
                        if (null == mView){
                            return;
                        }
                        mView.httpMemberCallback(o);
                    }
                });
    }

    @Override
    public void updateUserInfo(UpdateUserParme parme) {
        // Same guard order as getMemberInfo; parme is sent as given, and the outcome goes to
        // httpError and httpCallback rather than the member-specific callbacks.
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
                .updateUserInfo(parme)
                .compose(RxSchedulers.<BaseModel>io_main())
                .as(AutoDispose.<BaseModel>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)this.mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null == mView){
                            return;
                        }
                        mView.httpError(errorMsg);

                    }

                    @Override
                    public void onSuccess(BaseModel o) {
                        if (null == mView){
                            return;
                        }
                        mView.httpCallback(o);
                    }
                });


    }


}
