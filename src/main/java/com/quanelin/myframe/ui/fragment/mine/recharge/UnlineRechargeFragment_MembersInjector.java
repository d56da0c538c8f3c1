/*
 * Dagger members injector for UnlineRechargeFragment. create wraps a presenter provider, and
 * injectMembers takes a presenter from it and passes it, with the fragment, to
 * BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlineRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlineRechargeFragment_MembersInjector implements MembersInjector<UnlineRechargeFragment> {
  private final Provider<UnlineRechargePresenter> mPresenterProvider;

  public UnlineRechargeFragment_MembersInjector(Provider<UnlineRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnlineRechargeFragment> create(
      Provider<UnlineRechargePresenter> mPresenterProvider) {
    return new UnlineRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnlineRechargeFragment instance) {
    // Each injection calls get() once. Whether that returns a new presenter or a shared one
    // depends on how the provider is scoped.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
