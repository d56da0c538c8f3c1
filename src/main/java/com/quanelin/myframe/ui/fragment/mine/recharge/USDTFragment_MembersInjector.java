/*
 * Supplies the fragment's presenter: injectMembers takes a value from the provider and passes it
 * to BaseMvpFragment_MembersInjector.injectMPresenter for the given fragment instance.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.USDTPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class USDTFragment_MembersInjector implements MembersInjector<USDTFragment> {
  private final Provider<USDTPresenter> mPresenterProvider;

  public USDTFragment_MembersInjector(Provider<USDTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<USDTFragment> create(Provider<USDTPresenter> mPresenterProvider) {
    return new USDTFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(USDTFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
