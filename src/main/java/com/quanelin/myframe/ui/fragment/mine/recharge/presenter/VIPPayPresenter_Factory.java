/*
 * Dagger factory for VIPPayPresenter; its single static instance returns a fresh presenter on
 * every call, as the presenter's constructor needs no arguments.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

public final class VIPPayPresenter_Factory implements Factory<VIPPayPresenter> {
  private static final VIPPayPresenter_Factory INSTANCE = new VIPPayPresenter_Factory();

  public static VIPPayPresenter_Factory create() {
    return INSTANCE;
  }

  public static VIPPayPresenter newVIPPayPresenter() {
    return new VIPPayPresenter();
  }

  @Override
  public VIPPayPresenter get() {
    return new VIPPayPresenter();
  }
}
