/*
 * Sends the idle request for the service screen using the given login parameters. It runs only
 * when a token is stored through SPUtils and RetrofitUtils has an instance. Otherwise it returns
 * without making any request.
 */
package com.quanelin.myframe.ui.activity.start.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.start.contract.ServiceContract;

import javax.inject.Inject;

public class ServicePresenter extends BaseMvpPresenter<ServiceContract.View> implements ServiceContract.Presenter {
    @Inject
    public ServicePresenter() {
    }


    @Override
    public void idle(LoginParme parme) {
        // The empty-string default means a missing key gives length 0 rather than null, and the
        // check below treats that as no token.
        String token = SPUtils.getInstance().getString(Contants.TOKEN,"");
        // Either condition ends the call silently, so without a saved token idle is never sent.
        if (RetrofitUtils.getInstance() == null ||  token.length() == 0 ) {
            return;
        }
        // Threading comes from the io_main transform, and the request is not bound to any
        // lifecycle.
        RetrofitUtils.getInstance().create(ApiService.class)
                .idle(parme)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel resultBean) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

}
