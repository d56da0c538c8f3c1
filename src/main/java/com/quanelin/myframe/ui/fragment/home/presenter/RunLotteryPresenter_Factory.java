/*
 * Provides RunLotteryPresenter to Dagger. create returns the one static factory instance, while
 * get and newRunLotteryPresenter construct a new presenter each time they are called.
 */
package com.quanelin.myframe.ui.fragment.home.presenter;

import dagger.internal.Factory;

public final class RunLotteryPresenter_Factory implements Factory<RunLotteryPresenter> {
    private static final RunLotteryPresenter_Factory INSTANCE = new RunLotteryPresenter_Factory();

    @Override
    public RunLotteryPresenter get() {
        return new RunLotteryPresenter();
    }

    public static RunLotteryPresenter_Factory create() {
        return INSTANCE;
    }

    public static RunLotteryPresenter newRunLotteryPresenter() {
        return new RunLotteryPresenter();
    }
}
