/*
 * Supplies the fragment's presenter: create wraps a Provider, and injectMembers takes one
 * presenter from it and hands it to BaseMvpFragment_MembersInjector.injectMPresenter, which stores
 * it as mPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalSelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalSelfFragment_MembersInjector implements MembersInjector<WithdrawalSelfFragment> {
  private final Provider<WithdrawalSelfPresenter> mPresenterProvider;

  public WithdrawalSelfFragment_MembersInjector(Provider<WithdrawalSelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalSelfFragment> create(
      Provider<WithdrawalSelfPresenter> mPresenterProvider) {
    return new WithdrawalSelfFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalSelfFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the provider.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
