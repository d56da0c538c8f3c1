/*
 * Gives a VipPrivilegeFragment its presenter: each injectMembers call takes one presenter from the
 * provider and stores it through the base fragment's injector.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipPrivilegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipPrivilegeFragment_MembersInjector implements MembersInjector<VipPrivilegeFragment> {
  private final Provider<VipPrivilegePresenter> mPresenterProvider;

  public VipPrivilegeFragment_MembersInjector(Provider<VipPrivilegePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipPrivilegeFragment> create(
      Provider<VipPrivilegePresenter> mPresenterProvider) {
    return new VipPrivilegeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipPrivilegeFragment instance) {
    // Provider.get() runs on every injection, so whether the fragment gets a new or a shared
    // presenter depends on how the provider is scoped.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
