/*
 * Base for MVP screens that fixes the order of setup in onCreate. It inflates getLayout, binds
 * views, lets the subclass inject, attaches the presenter, runs initViewAndData, and then
 * registers with EventBus if a @Subscribe method exists. onDestroy undoes this: it unregisters,
 * hides the loading dialog, detaches the presenter and unbinds the views. The presenter is
 * attached before initViewAndData, so requests started there can reach the view.
 */
package com.quanelin.myframe.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.component.ActivityComponent;
import com.quanelin.myframe.dragger.component.DaggerActivityComponent;
import com.quanelin.myframe.dragger.module.ActivityModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Activity 基类：布局、ButterKnife、注入、绑定 Presenter
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter> extends AppCompatActivity implements BaseMvpCallback {
    @Inject
    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayout());
        mUnbinder = ButterKnife.bind(this);
        // initInject is expected to fill mPresenter; if it stays null, no presenter is attached or
        // detached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViewAndData();
        if (hasSubscribers()) {
            EventBus.getDefault().register(this);
        }
    }

    /** Screens with @Subscribe methods (the room's IM messages and events) get EventBus events while they exist. */
    private boolean hasSubscribers() {
        // Walks from the concrete class up to, but not including, this base, so @Subscribe methods
        // in intermediate subclasses count too. EventBus refuses to register a class that has
        // none.
        for (Class<?> c = getClass(); c != BaseMvpActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a new component on each call, tied to this Activity and backed by the app component.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getInstances().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    public void dialogShow() {
        // No loading dialog is shown on a screen that is already closing.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            // The dialog is created once and then reused, and touching outside it does not close
            // it.
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(new ProgressBar(this));
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    public void dialogDismiss() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void removeActivity() {
        // Removes only the list entry; the Activity itself keeps running.
        MyApplication.oList.remove(this);
    }

    public void removeALLActivity() {
        MyApplication.getInstances().removeALLActivity_();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps the loading dialog from outliving the window it belongs to.
        dialogDismiss();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
