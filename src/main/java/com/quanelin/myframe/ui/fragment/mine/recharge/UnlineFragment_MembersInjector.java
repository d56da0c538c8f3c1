/*
 * Supplies the fragment's presenter through Dagger: create wraps a presenter provider, and
 * injectMembers takes one presenter from it and passes it to the base fragment's injector.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlineFragment_MembersInjector implements MembersInjector<UnlineFragment> {
  private final Provider<UnlinePresenter> mPresenterProvider;

  public UnlineFragment_MembersInjector(Provider<UnlinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnlineFragment> create(
      Provider<UnlinePresenter> mPresenterProvider) {
    return new UnlineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnlineFragment instance) {
    // get() is called on every injection; whether that yields a new instance depends on the
    // provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
