/*
 * Fills in the presenter of a DreamLotteryActivity through Dagger: each injectMembers call asks
 * the stored Provider for a WheelPoolPresenter and hands it to the BaseMvpActivity injector, which
 * sets the presenter field on the base class.
 */
package com.quanelin.myframe.ui.activity.lottery;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.WheelPoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DreamLotteryActivity_MembersInjector implements MembersInjector<DreamLotteryActivity> {
  private final Provider<WheelPoolPresenter> mPresenterProvider;

  public DreamLotteryActivity_MembersInjector(Provider<WheelPoolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DreamLotteryActivity> create(
      Provider<WheelPoolPresenter> mPresenterProvider) {
    return new DreamLotteryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DreamLotteryActivity instance) {
    // get() runs on every injection, so whether activities share one presenter depends on how the
    // provider is scoped.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
