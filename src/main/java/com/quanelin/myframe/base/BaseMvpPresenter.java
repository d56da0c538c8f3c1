/*
 * Holds the view between attachView and detachView. After detach, mView is null, and the
 * presenters check for that before calling back.
 */
package com.quanelin.myframe.base;

/**
 * Presenter 基类，持有 View
 */
public class BaseMvpPresenter<V extends BaseMvpCallback> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
