/*
 * Gives a WashingCadeFragment its presenter: injectMembers takes one presenter from the provider
 * and stores it through the base fragment's injector.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.WashingCadeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashingCadeFragment_MembersInjector implements MembersInjector<WashingCadeFragment> {
  private final Provider<WashingCadeFragmentPresenter> mPresenterProvider;

  public WashingCadeFragment_MembersInjector(
      Provider<WashingCadeFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WashingCadeFragment> create(
      Provider<WashingCadeFragmentPresenter> mPresenterProvider) {
    return new WashingCadeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WashingCadeFragment instance) {
    // A presenter is fetched on every injection, so whether it is new or shared depends on the
    // provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
