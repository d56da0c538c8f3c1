/*
 * Base RxJava observer that reads each emitted value as a BaseModel and sorts it by its code
 * before subclasses see it. Code 401 shows a toast; the first 401 clears stored login state and
 * restarts at LoginActivity. Code 501 shows a confirm dialog over the last activity in
 * MyApplication's oList that can open RechargeActivity, then reports failure. Any other code goes
 * to onSuccess; exceptions from it, and stream errors, go to onFailure with a message from
 * RxExceptionUtil.
 */
package com.quanelin.myframe.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Counts the 401 responses this observer instance has received. Only the first one logs out;
     * later ones just toast.
     */
    private int position;
    /**
     * Shared by every confirm click on dialogs this observer opens.
     */
    private FDurationBlocker blocker = new FDurationBlocker();

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        LogUtil.i("Disposable==", d.toString());

    }

    @Override
    public final void onNext(final T response) {
        // Every emitted T must be a BaseModel, otherwise this cast throws ClassCastException.
        BaseModel baseModel = (BaseModel) response;
        if (baseModel.getCode() == 401){
            position++;
            ToastUtils.showShort(baseModel.getMsg());
            // With position at 1, this is the first 401. A second 401 on the same observer sets it
            // to 2 and skips the logout.
            if (position == 1){
                MyApplication.getInstances().removeALLActivity_();
                Context con = MyApplication.getInstances().getApplicationContext();
                // Resets the stored session: ISLOGIN becomes false, TOKEN empty and EXPIRYAFTER 0.
                SPUtils.getInstance().put(Contants.ISLOGIN,false);
                SPUtils.getInstance().put(Contants.TOKEN,"");
                SPUtils.getInstance().put(Contants.EXPIRYAFTER,Long.valueOf("0"));
                Intent intent = new Intent(con, LoginActivity.class);
                // NEW_TASK is needed because the launch comes from the application context.
                // CLEAR_TASK drops whatever back stack remains.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK);
                con.startActivity(intent);
            }
            return;
        }else if (baseModel.getCode() == 501){
            int size = MyApplication.getInstances().oList.size();
            // With an empty oList no dialog appears, but onFailure below still runs.
            if (size != 0){
                Activity activity = MyApplication.getInstances().oList.get(size-1);
                DialogConfirmView dialogView = new FDialogConfirmView(activity);
                dialogView.setTextTitle(activity.getResources().getString(R.string.no_enough_money_title));
                dialogView.setTextCancel(activity.getResources().getString(R.string.cancel));
                dialogView.setTextConfirm(activity.getResources().getString(R.string.comfirm));
                dialogView.setTextContent(activity.getResources().getString(R.string.no_enough_money_content));
                dialogView.setCallback(new DialogConfirmView.Callback() {
                    @Override
                    public void onClickCancel(View v, DialogConfirmView dialogView) {
                        super.onClickCancel(v, dialogView);
                    }

                    @Override
                    public void onClickConfirm(View v, DialogConfirmView dialogView) {
                        // Returns early while the blocker's 300 ms window is active, so rapid
                        // repeat taps don't start RechargeActivity twice.
                        if (blocker.blockDuration(300))
                            return;
                        Intent intent = new Intent(activity, RechargeActivity.class);
                        activity.startActivity(intent);

                        super.onClickConfirm(v, dialogView);
                    }
                });
                dialogView.getDialoger().show();
            }
            // Subclasses get a null throwable and an empty message for 501, so onFailure must
            // accept null.
            onFailure(null,"");
            return;

        }
        // Exceptions thrown by onSuccess are caught here and reported through onFailure rather
        // than reaching RxJava's onError.
        try {
            onSuccess((response));
        } catch (Exception e) {
            onFailure(e, RxExceptionUtil.exceptionHandler(e));
        }

    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, RxExceptionUtil.exceptionHandler(e));

    }

    @Override
    public void onComplete() {
    }
}
