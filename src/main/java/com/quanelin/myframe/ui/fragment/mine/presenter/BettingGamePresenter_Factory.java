/*
 * Hands dependency injection one static shared factory through create(), while get() and
 * newBettingGamePresenter() each return a newly built BettingGamePresenter, since its constructor
 * takes no dependencies.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class BettingGamePresenter_Factory implements Factory<BettingGamePresenter> {
  private static final BettingGamePresenter_Factory INSTANCE = new BettingGamePresenter_Factory();

  @Override
  public BettingGamePresenter get() {
    return new BettingGamePresenter();
  }

  public static BettingGamePresenter_Factory create() {
    return INSTANCE;
  }

  public static BettingGamePresenter newBettingGamePresenter() {
    return new BettingGamePresenter();
  }
}
