/*
 * Supplies OnlinePresenter instances for dependency injection through one shared factory object.
 * The factory keeps no state, and both get and newOnlinePresenter build a fresh presenter on each
 * call.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

/**
 * {@link OnlinePresenter}的工厂类
 */
public final class OnlinePresenter_Factory implements Factory<OnlinePresenter> {
    private static final OnlinePresenter_Factory INSTANCE = new OnlinePresenter_Factory();

    public static OnlinePresenter_Factory create() {
        return INSTANCE;
    }

    /**
     * 创建{@link OnlinePresenter}的新实例
     *
     * @return 新的OnlinePresenter对象
     */
    public static OnlinePresenter newOnlinePresenter() {
        return new OnlinePresenter();
    }

    @Override
    public OnlinePresenter get() {
        return new OnlinePresenter();
    }
}
