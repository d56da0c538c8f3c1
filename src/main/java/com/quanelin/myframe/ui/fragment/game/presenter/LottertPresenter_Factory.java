/*
 * Stateless Dagger factory for LottertPresenter; create() hands back the one static instance, and
 * get() and newLottertPresenter() each build a new presenter.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import dagger.internal.Factory;

public final class LottertPresenter_Factory implements Factory<LottertPresenter> {
  private static final LottertPresenter_Factory INSTANCE = new LottertPresenter_Factory();

  public static LottertPresenter_Factory create() {
    return INSTANCE;
  }

  public static LottertPresenter newLottertPresenter() {
    return new LottertPresenter();
  }

  @Override
  public LottertPresenter get() {
    return new LottertPresenter();
  }
}
