/*
 * Sets the presenter of an OnlineFragment for Dagger: injectMembers takes a value from the stored
 * Provider on each call and writes it into the fragment's mPresenter through
 * BaseMvpFragment_MembersInjector.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineFragment_MembersInjector implements MembersInjector<OnlineFragment> {
  private final Provider<OnlinePresenter> mPresenterProvider;

  public OnlineFragment_MembersInjector(Provider<OnlinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineFragment> create(
      Provider<OnlinePresenter> mPresenterProvider) {
    return new OnlineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
