/*
 * Provides OnlineRechargePresenter objects to the injector through a single static factory
 * instance returned by create. Each call to get or newOnlineRechargePresenter constructs a
 * separate presenter, so nothing is cached or shared between injection sites.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

/**
 * {@link OnlineRechargePresenter}的工厂类
 */
public final class OnlineRechargePresenter_Factory implements Factory<OnlineRechargePresenter> {
    private static final OnlineRechargePresenter_Factory INSTANCE = new OnlineRechargePresenter_Factory();

    public static OnlineRechargePresenter_Factory create() {
        return INSTANCE;
    }

    /**
     * 创建{@link OnlineRechargePresenter}的新实例
     *
     * @return 新的OnlineRechargePresenter对象
     */
    public static OnlineRechargePresenter newOnlineRechargePresenter() {
        return new OnlineRechargePresenter();
    }

    @Override
    public OnlineRechargePresenter get() {
        return new OnlineRechargePresenter();
    }
}
