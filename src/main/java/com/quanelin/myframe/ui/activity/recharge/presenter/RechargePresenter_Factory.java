/*
 * Provides RechargePresenter instances. create returns one shared factory, while get and
 * newRechargePresenter construct a new presenter each time.
 */
package com.quanelin.myframe.ui.activity.recharge.presenter;

import dagger.internal.Factory;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private static final RechargePresenter_Factory INSTANCE = new RechargePresenter_Factory();

  @Override
  public RechargePresenter get() {
    return new RechargePresenter();
  }

  public static RechargePresenter_Factory create() {
    return INSTANCE;
  }

  public static RechargePresenter newRechargePresenter() {
    return new RechargePresenter();
  }
}
