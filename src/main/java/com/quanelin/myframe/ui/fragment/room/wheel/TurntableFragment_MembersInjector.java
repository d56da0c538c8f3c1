/*
 * Dagger members injector that fills the fragment's presenter field, declared in BaseMvpFragment,
 * with an instance taken from the provider.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurntableFragment_MembersInjector implements MembersInjector<TurntableFragment> {
  private final Provider<TurntablePresenter> mPresenterProvider;

  public TurntableFragment_MembersInjector(Provider<TurntablePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TurntableFragment> create(
      Provider<TurntablePresenter> mPresenterProvider) {
    return new TurntableFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TurntableFragment instance) {
    // The provider is asked again on every injectMembers call; whether that yields a shared
    // instance depends on the binding's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
