/*
 * Builds GameBalancePresenter objects for Dagger: create() returns one shared static factory, and
 * both its get() and the static helper make a new presenter each call.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import dagger.internal.Factory;

public final class GameBalancePresenter_Factory implements Factory<GameBalancePresenter> {
    public static GameBalancePresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public GameBalancePresenter get() {
        return new GameBalancePresenter();
    }

    public static GameBalancePresenter newGameBalancePresenter() {
        return new GameBalancePresenter();
    }

    private static final GameBalancePresenter_Factory INSTANCE = new GameBalancePresenter_Factory();


}
