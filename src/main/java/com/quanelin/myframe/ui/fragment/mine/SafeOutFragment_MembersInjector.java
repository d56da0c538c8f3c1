/*
 * Supplies a SafeOutFragment with its presenter through Dagger's MembersInjector interface. Each
 * injectMembers call asks the stored provider for a presenter and stores it through the base
 * fragment's injector.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeOutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeOutFragment_MembersInjector implements MembersInjector<SafeOutFragment> {
  private final Provider<SafeOutPresenter> mPresenterProvider;

  public SafeOutFragment_MembersInjector(Provider<SafeOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafeOutFragment> create(
      Provider<SafeOutPresenter> mPresenterProvider) {
    return new SafeOutFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafeOutFragment instance) {
    // The provider is asked anew on every injection; this class keeps no presenter of its own.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
