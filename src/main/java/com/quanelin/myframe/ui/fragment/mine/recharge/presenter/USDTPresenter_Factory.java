/*
 * Hands out USDTPresenter objects for injection from one static factory instance. Both get and
 * newUSDTPresenter call the no-argument constructor, giving a new presenter on every call.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

/**
 * {@link USDTPresenter}的工厂类
 */
public final class USDTPresenter_Factory implements Factory<USDTPresenter> {
    private static final USDTPresenter_Factory INSTANCE = new USDTPresenter_Factory();

    public static USDTPresenter_Factory create() {
        return INSTANCE;
    }

    /**
     * 创建{@link USDTPresenter}的新实例
     *
     * @return 新的USDTPresenter对象
     */
    public static USDTPresenter newUSDTPresenter() {
        return new USDTPresenter();
    }

    @Override
    public USDTPresenter get() {
        return new USDTPresenter();
    }
}
