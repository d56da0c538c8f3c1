/*
 * Dagger members injector for FragmentOpenGuard. It holds a provider of RoomGuardBuyPresenter, and
 * on injectMembers it takes a presenter from that provider and hands it to the base fragment's
 * injector, which sets the fragment's mPresenter.
 */
package com.quanelin.myframe.ui.fragment.room;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGuardBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOpenGuard_MembersInjector implements MembersInjector<FragmentOpenGuard> {
  private final Provider<RoomGuardBuyPresenter> mPresenterProvider;

  public FragmentOpenGuard_MembersInjector(Provider<RoomGuardBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentOpenGuard> create(
      Provider<RoomGuardBuyPresenter> mPresenterProvider) {
    return new FragmentOpenGuard_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentOpenGuard instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
