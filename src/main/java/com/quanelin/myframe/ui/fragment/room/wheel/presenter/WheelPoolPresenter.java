/*
 * Drives a wheel pool screen through six independent requests: pool info, a list, the member list,
 * a click that yields a lottery result, exiting the game, and a snatch. Every method follows the
 * same path: an ApiService from the RetrofitUtils singleton, the io_main transformer, and an
 * AutoDispose binding to the view's lifecycle. Each then subscribes with a BaseObserver whose two
 * callbacks forward to a pair of view methods specific to that request. Nothing enforces call
 * order, and the only shared state is mView from BaseMvpPresenter, read when subscribing and again
 * in each callback.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.WheelInfoParme;
import com.quanelin.myframe.bean.parme.WheelListParme;
import com.quanelin.myframe.bean.parme.WheelPoolClickParme;
import com.quanelin.myframe.bean.wheel.LotteryBean;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.bean.wheel.WheelListBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.fragment.room.wheel.contract.WheelPoolInfoContract;
import com.quanelin.myframe.utils.GsonUtil;
import com.quanelin.myframe.utils.LogUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

/**
 * Each request here has its own error method on the view, so failures stay distinguishable by the
 * callback that receives them.
 */
public class WheelPoolPresenter extends BaseMvpPresenter<WheelPoolInfoContract.View> implements WheelPoolInfoContract.Presenter {
    @Inject
    public WheelPoolPresenter() {
    }

    @Override
    public void getWheelInfoParme(WheelInfoParme parme) {
        // A missing Retrofit instance ends the call silently: no success or error callback reaches
        // the view.
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getwheelinfos(parme)
                .compose(RxSchedulers.<WheelPoolInfoBean>io_main())
                .as(AutoDispose.<WheelPoolInfoBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelPoolInfoBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpErrorWheelPoolInfoBean(errorMsg);
                    }

                    @Override
                    public void onSuccess(WheelPoolInfoBean response) {
                        // The whole response is serialized with GsonUtil and logged before the
                        // view check, so it is logged even when the result is then dropped for a
                        // null view.
                        LogUtil.i("WheelPoolInfoBean", GsonUtil.GsonString(response));
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackWheelPoolInfoBean(response);
                    }
                });
    }

    @Override
    public void getWheelListParme(WheelListParme parme) {
        // This debug line runs before the Retrofit check, so it appears even when no request is
        // sent.
        Log.d("ClickLotteryBean", "CLick");
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .getwheellists(parme)
                .compose(RxSchedulers.<WheelListBean>io_main())
                .as(AutoDispose.<WheelListBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<WheelListBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpErrorWheelListBean(errorMsg);
                        // The failure is logged only after the view check, so an error arriving
                        // while mView is null leaves no log entry.
                        Log.d("ClickLotteryBean", "Fail" + e.toString());
                    }

                    @Override
                    public void onSuccess(WheelListBean response) {
                        if (mView == null) {
                            return;
                        }
                        Log.d("ClickLotteryBean", "Success");
                        mView.httpCallbackWheelListBean(response);
                    }
                });
    }

    @Override
    public void getWheelMemberList() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .memberListWheel()
                .compose(RxSchedulers.<LotteryMemberBean>io_main())
                .as(AutoDispose.<LotteryMemberBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryMemberBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpErrorMemberListBean(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryMemberBean response) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackMemberListBean(response);
                    }
                });
    }

    @Override
    public void getWheelClick(WheelPoolClickParme parme) {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .clickWheel(parme)
                .compose(RxSchedulers.<LotteryBean>io_main())
                .as(AutoDispose.<LotteryBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<LotteryBean>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpErrorLotteryBean(errorMsg);
                    }

                    @Override
                    public void onSuccess(LotteryBean response) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackClickLotteryBean(response);
                    }
                });
    }

    @Override
    public void exitGame() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .exitGame()
                .compose(RxSchedulers.<BaseModel>io_main())
                .as(AutoDispose.<BaseModel>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpExitGameError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackExitGameBean(response);
                    }
                });
    }


    @Override
    public void snatch() {
        if (RetrofitUtils.getInstance() == null) {
            return;
        }
        RetrofitUtils.getInstance().create(ApiService.class)
                .snatch()
                .compose(RxSchedulers.<BaseModel>io_main())
                .as(AutoDispose.<BaseModel>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpSnatchError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseModel response) {
                        if (mView == null) {
                            return;
                        }
                        mView.httpCallbackSnatchBean(response);
                    }
                });
    }
}
