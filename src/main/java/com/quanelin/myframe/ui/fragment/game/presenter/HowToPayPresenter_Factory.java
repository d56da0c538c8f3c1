/*
 * Dagger factory for HowToPayPresenter; the factory is shared as one static instance but creates a
 * new presenter, with no view attached, on every get().
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import dagger.internal.Factory;

public final class HowToPayPresenter_Factory implements Factory<HowToPayPresenter> {
  private static final HowToPayPresenter_Factory INSTANCE = new HowToPayPresenter_Factory();

  public static HowToPayPresenter_Factory create() {
    return INSTANCE;
  }

  public static HowToPayPresenter newHowToPayPresenter() {
    return new HowToPayPresenter();
  }

  @Override
  public HowToPayPresenter get() {
    return new HowToPayPresenter();
  }
}
