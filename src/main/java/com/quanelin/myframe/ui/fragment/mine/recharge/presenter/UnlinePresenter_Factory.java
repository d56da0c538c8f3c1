/*
 * Supplies UnlinePresenter instances to dependency injection through one shared, stateless
 * factory. Both get and newUnlinePresenter return a newly constructed presenter on each call.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

/**
 * {@link UnlinePresenter}的工厂类
 */
public final class UnlinePresenter_Factory implements Factory<UnlinePresenter> {
    private static final UnlinePresenter_Factory INSTANCE = new UnlinePresenter_Factory();

    public static UnlinePresenter_Factory create() {
        return INSTANCE;
    }

    /**
     * 创建{@link UnlinePresenter}的新实例
     *
     * @return 新的UnlinePresenter对象
     */
    public static UnlinePresenter newUnlinePresenter() {
        return new UnlinePresenter();
    }

    @Override
    public UnlinePresenter get() {
        return new UnlinePresenter();
    }
}
