/*
 * Supplies a VipDetailFragment with its presenter through Dagger's MembersInjector interface. Each
 * injectMembers call asks the stored provider for a presenter and stores it through the base
 * fragment's injector.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipDetailFragment_MembersInjector implements MembersInjector<VipDetailFragment> {
  private final Provider<VipDetailPresenter> mPresenterProvider;

  public VipDetailFragment_MembersInjector(Provider<VipDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipDetailFragment> create(
      Provider<VipDetailPresenter> mPresenterProvider) {
    return new VipDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipDetailFragment instance) {
    // get() runs once per injection, so whether fragments share a presenter depends on the
    // provider.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
