/*
 * Creates AccountDetailsPresenter instances for Dagger: create() returns one shared factory whose
 * get() builds a fresh presenter on every call, and the static helper does the same without a
 * factory.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import dagger.internal.Factory;

public final class AccountDetailsPresenter_Factory implements Factory<AccountDetailsPresenter> {
    private static final AccountDetailsPresenter_Factory INSTANCE = new AccountDetailsPresenter_Factory();

    @Override
    public AccountDetailsPresenter get() {
        return new AccountDetailsPresenter();
    }

    public static AccountDetailsPresenter_Factory create() {
        return INSTANCE;
    }

    public static AccountDetailsPresenter newAccountDetailsPresenter() {
        return new AccountDetailsPresenter();
    }
}
