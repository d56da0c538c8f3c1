/*
 * Dagger members injector that sets the presenter field declared in BaseMvpFragment on this
 * history fragment, taking the instance from the provider.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntableMyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurntableMyFragment_MembersInjector implements MembersInjector<TurntableMyFragment> {
  private final Provider<TurntableMyPresenter> mPresenterProvider;

  public TurntableMyFragment_MembersInjector(Provider<TurntableMyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TurntableMyFragment> create(
      Provider<TurntableMyPresenter> mPresenterProvider) {
    return new TurntableMyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TurntableMyFragment instance) {
    // Each injectMembers call asks the provider again; whether the presenter is shared depends on
    // the binding's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
