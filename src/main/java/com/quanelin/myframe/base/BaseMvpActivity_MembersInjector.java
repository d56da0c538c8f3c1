/*
 * Dagger member injector for the base screen: injectMembers asks the provider for a presenter and
 * stores it in mPresenter. Whether each call gets a new presenter depends on the provider's scope.
 */
package com.quanelin.myframe.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends BaseMvpPresenter> implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseMvpPresenter> MembersInjector<BaseMvpActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BaseMvpPresenter> void injectMPresenter(BaseMvpActivity<P> instance, P mPresenter) {
    // Writes the protected field directly, which works because this class is in the same package
    // as BaseMvpActivity.
    instance.mPresenter = mPresenter;
  }
}
