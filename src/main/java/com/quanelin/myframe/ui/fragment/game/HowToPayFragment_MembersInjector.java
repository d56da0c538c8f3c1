/*
 * Gives HowToPayFragment its presenter through Dagger. create wraps a HowToPayPresenter provider,
 * and each injectMembers call asks that provider for an instance and stores it in mPresenter
 * through the base fragment's injector.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.game.presenter.HowToPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToPayFragment_MembersInjector implements MembersInjector<HowToPayFragment> {
  private final Provider<HowToPayPresenter> mPresenterProvider;

  public HowToPayFragment_MembersInjector(Provider<HowToPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HowToPayFragment> create(
      Provider<HowToPayPresenter> mPresenterProvider) {
    return new HowToPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HowToPayFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
