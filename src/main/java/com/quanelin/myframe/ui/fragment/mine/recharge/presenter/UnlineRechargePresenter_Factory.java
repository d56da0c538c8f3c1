/*
 * Dagger factory for UnlineRechargePresenter: one shared factory instance hands out a new
 * presenter on every get or newUnlineRechargePresenter call, since the presenter takes no
 * dependencies.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

public final class UnlineRechargePresenter_Factory implements Factory<UnlineRechargePresenter> {
  private static final UnlineRechargePresenter_Factory INSTANCE = new UnlineRechargePresenter_Factory();

  public static UnlineRechargePresenter_Factory create() {
    return INSTANCE;
  }

  public static UnlineRechargePresenter newUnlineRechargePresenter() {
    return new UnlineRechargePresenter();
  }

  @Override
  public UnlineRechargePresenter get() {
    return new UnlineRechargePresenter();
  }
}
