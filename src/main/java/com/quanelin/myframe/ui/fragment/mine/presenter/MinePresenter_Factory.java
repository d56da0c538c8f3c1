/*
 * Stateless Dagger factory: create() always returns the same INSTANCE, while get() and
 * newMinePresenter() each construct a new MinePresenter.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

  public static MinePresenter_Factory create() {
    return INSTANCE;
  }

  public static MinePresenter newMinePresenter() {
    return new MinePresenter();
  }

  @Override
  public MinePresenter get() {
    return new MinePresenter();
  }
}
