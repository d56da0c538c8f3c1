/*
 * Fills in the presenter of a GameBaccaratActivity through Dagger: each injectMembers call asks
 * the stored Provider for a RoomLotteryPresenter and passes it to the BaseMvpActivity injector,
 * which sets the presenter field on the base class.
 */
package com.quanelin.myframe.ui.activity.lottery;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameBaccaratActivity_MembersInjector implements MembersInjector<GameBaccaratActivity> {
  private final Provider<RoomLotteryPresenter> mPresenterProvider;

  public GameBaccaratActivity_MembersInjector(Provider<RoomLotteryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameBaccaratActivity> create(
      Provider<RoomLotteryPresenter> mPresenterProvider) {
    return new GameBaccaratActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameBaccaratActivity instance) {
    // get() runs on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
