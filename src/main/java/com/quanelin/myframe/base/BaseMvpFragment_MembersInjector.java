/*
 * Dagger member injector for the base fragment: injectMembers asks the provider for a presenter
 * and stores it in mPresenter. Whether each call gets a new presenter depends on the provider's
 * scope.
 */
package com.quanelin.myframe.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<P extends BaseMvpPresenter> implements MembersInjector<BaseMvpFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseMvpFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(BaseMvpFragment<P> instance, P mPresenter) {
    // Writes the protected field directly, which works because this class is in the same package
    // as BaseMvpFragment.
    instance.mPresenter = mPresenter;
  }
}
