/*
 * Dagger member injector that fills a BettingGameFragment's presenter field. It keeps a Provider
 * for BettingGamePresenter, and on each injectMembers call it asks the provider for a presenter
 * and stores it through the base fragment's injector.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.BettingGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BettingGameFragment_MembersInjector implements MembersInjector<BettingGameFragment> {
    private final Provider<BettingGamePresenter> mPresenterProvider;

    public BettingGameFragment_MembersInjector(Provider<BettingGamePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BettingGameFragment> create(Provider<BettingGamePresenter> mPresenterProvider) {
        return new BettingGameFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BettingGameFragment instance) {
        // Whether the presenter is shared or new depends on the provider passed to the
        // constructor.
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
