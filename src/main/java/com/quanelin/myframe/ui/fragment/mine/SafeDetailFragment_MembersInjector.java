/*
 * Supplies a SafeDetailFragment with its presenter through Dagger's MembersInjector interface. The
 * provider given at construction is asked for a presenter on each injectMembers call, and the
 * result is stored through the base fragment's injector.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeDetailFragment_MembersInjector implements MembersInjector<SafeDetailFragment> {
  private final Provider<SafeDetailPresenter> mPresenterProvider;

  public SafeDetailFragment_MembersInjector(Provider<SafeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafeDetailFragment> create(
      Provider<SafeDetailPresenter> mPresenterProvider) {
    return new SafeDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafeDetailFragment instance) {
    // get() runs once per injection, so whether fragments share a presenter depends on the
    // provider.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
