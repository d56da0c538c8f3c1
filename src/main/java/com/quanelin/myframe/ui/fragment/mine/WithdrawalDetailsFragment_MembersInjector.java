/*
 * Gives a WithdrawalDetailsFragment its presenter: the Provider is kept, and each injectMembers
 * call takes one presenter from it and hands it to the base fragment's injector, which sets
 * mPresenter on the instance.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalDetailsFragment_MembersInjector implements MembersInjector<WithdrawalDetailsFragment> {
  private final Provider<WithdrawalDetailPresenter> mPresenterProvider;

  public WithdrawalDetailsFragment_MembersInjector(
      Provider<WithdrawalDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalDetailsFragment> create(
      Provider<WithdrawalDetailPresenter> mPresenterProvider) {
    return new WithdrawalDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalDetailsFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
