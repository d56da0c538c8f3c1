/*
 * Requests one page of problem entries using the given paging parameters and passes either the
 * result or the error message to the view. It reads no token and checks only that the Retrofit
 * singleton exists before sending.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.ProblemBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.mine.contract.ProblemContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class ProblemPresenter extends BaseMvpPresenter<ProblemContract.View> implements ProblemContract.Presenter {
@Inject
    public ProblemPresenter() {
    }

    @Override
    public void getProblem(PageSizeParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        // mView is cast to LifecycleOwner to scope the request with AutoDispose, so the call needs
        // an attached view that is a lifecycle owner.
        RetrofitUtils.getInstance().create(ApiService.class)
                .getProblem(parme)
                .compose(RxSchedulers.<ProblemBean>io_main())
                .as(AutoDispose.<ProblemBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner)this.mView)))
                .subscribe(new BaseObserver<ProblemBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Each callback checks the view again, since it may be gone by the time
                        // the response arrives.
                        if (null == mView){
                            return;
                        }
                        mView.httpError(errorMsg);
                    }

                    @Override
                    public void onSuccess(ProblemBean o) {
                        if (null == mView){
                            return;
                        }
                        mView.httpCallback(o);
                    }
                });
    }
}
