/*
 * Dagger factory for VipPrivilegePresenter. create() hands out one shared factory, while get() and
 * newVipPrivilegePresenter() each return a new presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class VipPrivilegePresenter_Factory implements Factory<VipPrivilegePresenter> {
  private static final VipPrivilegePresenter_Factory INSTANCE;

  public static VipPrivilegePresenter_Factory create() {
    return INSTANCE;
  }

  public static VipPrivilegePresenter newVipPrivilegePresenter() {
    return new VipPrivilegePresenter();
  }

  @Override
  public VipPrivilegePresenter get() {
    return new VipPrivilegePresenter();
  }

  static {
    // INSTANCE is assigned once, when the class is initialized, so every create() call returns
    // this same object.
    INSTANCE = new VipPrivilegePresenter_Factory();
  }
}
