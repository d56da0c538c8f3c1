/*
 * Supplies HotPresenter instances to Dagger. create always returns the same static factory, while
 * get and newHotPresenter each construct a fresh presenter, so no presenter is cached here.
 */
package com.quanelin.myframe.ui.fragment.home.presenter;

import dagger.internal.Factory;

public final class HotPresenter_Factory implements Factory<HotPresenter> {
    private static final HotPresenter_Factory INSTANCE = new HotPresenter_Factory();

    @Override
    public HotPresenter get() {
        return new HotPresenter();
    }

    public static HotPresenter_Factory create() {
        return INSTANCE;
    }

    public static HotPresenter newHotPresenter() {
        return new HotPresenter();
    }
}
