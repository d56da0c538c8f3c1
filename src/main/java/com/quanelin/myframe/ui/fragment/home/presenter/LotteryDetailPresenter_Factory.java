/*
 * Provides LotteryDetailPresenter to Dagger. create hands back the single static INSTANCE, while
 * get and newLotteryDetailPresenter each construct a new presenter with no arguments on every
 * call.
 */
package com.quanelin.myframe.ui.fragment.home.presenter;

import dagger.internal.Factory;

public final class LotteryDetailPresenter_Factory implements Factory<LotteryDetailPresenter> {
    private static final LotteryDetailPresenter_Factory INSTANCE = new LotteryDetailPresenter_Factory();

    @Override
    public LotteryDetailPresenter get() {
        return new LotteryDetailPresenter();
    }

    public static LotteryDetailPresenter_Factory create() {
        return INSTANCE;
    }

    public static LotteryDetailPresenter newLotteryDetailPresenter() {
        return new LotteryDetailPresenter();
    }
}
