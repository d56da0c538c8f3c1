/*
 * Dagger MembersInjector that fills CheckActivity's presenter by passing a value from the stored
 * CheckPresenter provider to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.quanelin.myframe.ui.activity.start;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.start.presenter.CheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckActivity_MembersInjector implements MembersInjector<CheckActivity> {
  private final Provider<CheckPresenter> mPresenterProvider;

  public CheckActivity_MembersInjector(Provider<CheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckActivity> create(Provider<CheckPresenter> mPresenterProvider) {
    return new CheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckActivity instance) {
    // The provider is queried on every call, so whether injections share one presenter depends on
    // the provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
