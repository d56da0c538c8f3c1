/*
 * Fetches a personal report for the given PersonReportParme and forwards the resulting
 * PersonReportBean, or the error text, to the view. The request is tied to the view's lifecycle,
 * so the view must be a LifecycleOwner.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.PersonReportBean;
import com.quanelin.myframe.bean.parme.PersonReportParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.mine.contract.PersonalContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class PersonalPresenter extends BaseMvpPresenter<PersonalContract.View> implements PersonalContract.Presenter {

    @Inject
    public PersonalPresenter() {
    }


    @Override
    public void getPersonalReport(PersonReportParme parme) {
        // Without a Retrofit instance the method returns at once, and the view receives nothing.
        if (RetrofitUtils.getInstance() == null) return;
        RetrofitUtils.getInstance().create(ApiService.class)
                .getPersonalReport(parme)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<PersonReportBean>() {
                    @Override
                    public void onSuccess(PersonReportBean model) {
                        // No null check on mView here, so the view reference must still be set
                        // when either callback runs.
                        mView.httpCallback(model);

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        mView.httpError(errorMsg);
                    }
                });
    }
}
