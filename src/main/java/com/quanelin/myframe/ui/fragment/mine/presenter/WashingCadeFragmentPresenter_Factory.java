/*
 * Dagger factory for WashingCadeFragmentPresenter. create() reuses the one static INSTANCE, while
 * get() and newWashingCadeFragmentPresenter() create a separate presenter each time they are
 * called.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class WashingCadeFragmentPresenter_Factory implements Factory<WashingCadeFragmentPresenter> {
  private static final WashingCadeFragmentPresenter_Factory INSTANCE = new WashingCadeFragmentPresenter_Factory();

  public static WashingCadeFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static WashingCadeFragmentPresenter newWashingCadeFragmentPresenter() {
    return new WashingCadeFragmentPresenter();
  }

  @Override
  public WashingCadeFragmentPresenter get() {
    return new WashingCadeFragmentPresenter();
  }
}
