/*
 * Dagger factory for VipDetailPresenter. create() always returns the single static INSTANCE, while
 * get() and newVipDetailPresenter() construct a new presenter on every call.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class VipDetailPresenter_Factory implements Factory<VipDetailPresenter> {
  private static final VipDetailPresenter_Factory INSTANCE = new VipDetailPresenter_Factory();

  public static VipDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static VipDetailPresenter newVipDetailPresenter() {
    return new VipDetailPresenter();
  }

  @Override
  public VipDetailPresenter get() {
    return new VipDetailPresenter();
  }
}
