/*
 * Dagger members injector for VIPPayFragment. create wraps a presenter provider, and injectMembers
 * takes one presenter from it and passes it, with the fragment, to
 * BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.VIPPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VIPPayFragment_MembersInjector implements MembersInjector<VIPPayFragment> {
  private final Provider<VIPPayPresenter> mPresenterProvider;

  public VIPPayFragment_MembersInjector(Provider<VIPPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VIPPayFragment> create(
      Provider<VIPPayPresenter> mPresenterProvider) {
    return new VIPPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VIPPayFragment instance) {
    // Each injection calls get() once; the provider's scope decides whether the presenter is new
    // or shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
