/*
 * Provides RechargeDetailPresenter instances. create returns one shared factory, but get and
 * newRechargeDetailPresenter each build a new presenter on every call.
 */
package com.quanelin.myframe.ui.activity.recharge.presenter;

import dagger.internal.Factory;

public final class RechargeDetailPresenter_Factory implements Factory<RechargeDetailPresenter> {
  private static final RechargeDetailPresenter_Factory INSTANCE = new RechargeDetailPresenter_Factory();

  @Override
  public RechargeDetailPresenter get() {
    return new RechargeDetailPresenter();
  }

  public static RechargeDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static RechargeDetailPresenter newRechargeDetailPresenter() {
    return new RechargeDetailPresenter();
  }
}
