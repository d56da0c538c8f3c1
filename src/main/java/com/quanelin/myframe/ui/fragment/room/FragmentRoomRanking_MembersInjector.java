/*
 * Dagger members injector for FragmentRoomRanking. It keeps a RoomRankingPresenter provider, and
 * each injectMembers call takes one presenter from it and passes it with the fragment to
 * BaseMvpFragment_MembersInjector.injectMPresenter. The static create method only wraps the
 * provider in a new injector.
 */
package com.quanelin.myframe.ui.fragment.room;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.activity.room.presenter.RoomRankingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRoomRanking_MembersInjector implements MembersInjector<FragmentRoomRanking> {
  private final Provider<RoomRankingPresenter> mPresenterProvider;

  public FragmentRoomRanking_MembersInjector(Provider<RoomRankingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentRoomRanking> create(
      Provider<RoomRankingPresenter> mPresenterProvider) {
    return new FragmentRoomRanking_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentRoomRanking instance) {
    // The presenter is obtained here on every injection; the fragment's initInject starts this
    // through its fragment component.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
