/*
 * Requests the plain wash code and the member wash code through ApiService, and reports each
 * outcome to its own pair of view callbacks. Each method returns early, with no callback at all,
 * when RetrofitUtils has no instance. AutoDispose binds each subscription to the view cast to a
 * LifecycleOwner. The callbacks use mView directly, so a view must still be attached when a result
 * arrives.
 */
package com.quanelin.myframe.ui.activity.washcode.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.washcode.contract.WashingCodeContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class WashingCodePresenter extends BaseMvpPresenter<WashingCodeContract.View>
    implements WashingCodeContract.Presenter {

  @Inject
  public WashingCodePresenter() {
  }

  @Override public void getWashCode() {
    if (RetrofitUtils.getInstance() == null){
      return;
    }
    RetrofitUtils.getInstance().create(ApiService.class).getWashCode().compose(RxSchedulers.io_main())
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
        .subscribe(new BaseObserver<WashCodeBean>() {
          // Failures here go to httpError. This keeps them apart from the member request's
          // httpMenberError, so the view can tell which of the two requests failed.
          @Override public void onFailure(Throwable e, String error) {
            mView.httpError(error);
          }

          @Override public void onSuccess(WashCodeBean washCodeBean) {
            mView.httpCallback(washCodeBean);
          }
        });
  }

  @Override
  public void menberWashCode() {
    if (RetrofitUtils.getInstance() == null){
      return;
    }
    // Uses the same pipeline as getWashCode, but calls menberWashCode and reports to the Menber
    // callbacks.
    RetrofitUtils.getInstance().create(ApiService.class).menberWashCode().compose(RxSchedulers.io_main())
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
        .subscribe(new BaseObserver<WashCodeBean>() {
          @Override public void onFailure(Throwable e, String error) {
            mView.httpMenberError(error);
          }

          @Override public void onSuccess(WashCodeBean washCodeBean) {
            mView.httpMenberCallback(washCodeBean);
          }
        });
  }
}
