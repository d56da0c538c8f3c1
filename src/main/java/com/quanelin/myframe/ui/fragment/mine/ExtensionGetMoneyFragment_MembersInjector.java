/*
 * Supplies ExtensionGetMoneyFragment with its presenter. create wraps a Provider of
 * ExtensionGetMoneyPresenter, and each injectMembers call takes one instance from it. That
 * instance is passed, together with the fragment, to
 * BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionGetMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ExtensionGetMoneyFragment_MembersInjector implements MembersInjector<ExtensionGetMoneyFragment> {
  // Queried on every injectMembers call, so whether fragments share a presenter depends on how
  // this Provider is bound.
  private final Provider<ExtensionGetMoneyPresenter> mPresenterProvider;

  public ExtensionGetMoneyFragment_MembersInjector(
      Provider<ExtensionGetMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExtensionGetMoneyFragment> create(
      Provider<ExtensionGetMoneyPresenter> mPresenterProvider) {
    return new ExtensionGetMoneyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExtensionGetMoneyFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
