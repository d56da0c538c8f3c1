/*
 * Dagger members injector for FragmentRightRoomTab. It keeps a FollowPresenter provider, and each
 * injectMembers call takes one presenter from it and passes it with the fragment to
 * BaseMvpFragment_MembersInjector.injectMPresenter. The static create method only wraps the
 * provider in a new injector.
 */
package com.quanelin.myframe.ui.fragment.room;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRightRoomTab_MembersInjector implements MembersInjector<FragmentRightRoomTab> {
  private final Provider<FollowPresenter> mPresenterProvider;

  public FragmentRightRoomTab_MembersInjector(Provider<FollowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentRightRoomTab> create(
      Provider<FollowPresenter> mPresenterProvider) {
    return new FragmentRightRoomTab_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentRightRoomTab instance) {
    // get() runs on every injection, so whether two fragments share a presenter depends on how the
    // provider is scoped.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
