/*
 * Supplies a SafeIntoFragment with its presenter through Dagger's MembersInjector interface. Each
 * injectMembers call asks the stored provider for a presenter and stores it through the base
 * fragment's injector.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeIntoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeIntoFragment_MembersInjector implements MembersInjector<SafeIntoFragment> {
  private final Provider<SafeIntoPresenter> mPresenterProvider;

  public SafeIntoFragment_MembersInjector(Provider<SafeIntoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafeIntoFragment> create(
      Provider<SafeIntoPresenter> mPresenterProvider) {
    return new SafeIntoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafeIntoFragment instance) {
    // The provider is asked anew on every injection; this class keeps no presenter of its own.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
