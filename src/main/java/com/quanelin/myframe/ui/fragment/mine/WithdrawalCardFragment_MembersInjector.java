/*
 * Gives a WithdrawalCardFragment its presenter: the Provider is kept, and each injectMembers call
 * takes one presenter from it and hands it to the base fragment's injector, which sets mPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalCardFragment_MembersInjector implements MembersInjector<WithdrawalCardFragment> {
  private final Provider<WithdrawalCardPresenter> mPresenterProvider;

  public WithdrawalCardFragment_MembersInjector(Provider<WithdrawalCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawalCardFragment> create(
      Provider<WithdrawalCardPresenter> mPresenterProvider) {
    return new WithdrawalCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalCardFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
