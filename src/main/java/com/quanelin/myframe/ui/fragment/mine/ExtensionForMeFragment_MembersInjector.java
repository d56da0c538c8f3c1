/*
 * Supplies ExtensionForMeFragment with its presenter. create wraps a Provider of
 * ExtensionForMePresenter, and each injectMembers call takes one instance from it. That instance
 * is passed, together with the fragment, to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionForMePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ExtensionForMeFragment_MembersInjector implements MembersInjector<ExtensionForMeFragment> {
  // Queried on every injectMembers call, so whether fragments share a presenter depends on how
  // this Provider is bound.
  private final Provider<ExtensionForMePresenter> mPresenterProvider;

  public ExtensionForMeFragment_MembersInjector(
      Provider<ExtensionForMePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExtensionForMeFragment> create(
      Provider<ExtensionForMePresenter> mPresenterProvider) {
    return new ExtensionForMeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtensionForMeFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
