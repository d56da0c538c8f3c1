/*
 * Gives GameBalanceActivity its presenter. create wraps the provider in a new injector.
 * injectMembers asks the provider for a presenter on each call and passes it to
 * BaseMvpActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.mine.presentr.GameBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameBalanceActivity_MembersInjector implements MembersInjector<GameBalanceActivity> {
  private final Provider<GameBalancePresenter> mPresenterProvider;

  public GameBalanceActivity_MembersInjector(Provider<GameBalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameBalanceActivity> create(
      Provider<GameBalancePresenter> mPresenterProvider) {
    return new GameBalanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameBalanceActivity instance) {
    // Whether repeated calls get the same presenter instance depends on the provider passed in.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
