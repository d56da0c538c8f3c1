/*
 * Supplies OpenLotteryDetailPresenter to Dagger; the factory holds no state and is shared as one
 * static instance, while get() and newOpenLotteryDetailPresenter() each return a newly built
 * presenter with no view attached.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import dagger.internal.Factory;

public final class OpenLotteryDetailPresenter_Factory implements Factory<OpenLotteryDetailPresenter> {
  private static final OpenLotteryDetailPresenter_Factory INSTANCE = new OpenLotteryDetailPresenter_Factory();

  public static OpenLotteryDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static OpenLotteryDetailPresenter newOpenLotteryDetailPresenter() {
    return new OpenLotteryDetailPresenter();
  }

  @Override
  public OpenLotteryDetailPresenter get() {
    return new OpenLotteryDetailPresenter();
  }
}
