/*
 * Base for MVP fragments. onAttach keeps the host Activity and onCreateView inflates getLayout.
 * onViewCreated then binds the views, lets the subclass inject, attaches the presenter and calls
 * initViewAndData. onDestroyView detaches the presenter and unbinds the views, so a reply that
 * arrives later finds no view. The loading dialog is borrowed from the host when the host is a
 * BaseMvpActivity.
 */
package com.quanelin.myframe.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.component.DaggerFragmentComponent;
import com.quanelin.myframe.dragger.component.FragmentComponent;
import com.quanelin.myframe.dragger.module.FragmentModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Fragment 基类：布局、ButterKnife、注入、绑定 Presenter
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter> extends Fragment implements BaseMvpCallback {
    @Inject
    protected P mPresenter;
    protected Activity mActivity;
    private Unbinder mUnbinder;

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; any other Context type would throw
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViewAndData();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getInstances().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    public void dialogShow() {
        // Does nothing when the host is not a BaseMvpActivity.
        if (mActivity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) mActivity).dialogShow();
        }
    }

    public void dialogDismiss() {
        if (mActivity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) mActivity).dialogDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
}
