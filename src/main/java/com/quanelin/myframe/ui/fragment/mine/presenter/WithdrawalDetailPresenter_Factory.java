/*
 * Dagger factory for WithdrawalDetailPresenter. create() always returns the same static INSTANCE,
 * while get() and newWithdrawalDetailPresenter() construct a new presenter on every call.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class WithdrawalDetailPresenter_Factory implements Factory<WithdrawalDetailPresenter> {
  private static final WithdrawalDetailPresenter_Factory INSTANCE = new WithdrawalDetailPresenter_Factory();

  public static WithdrawalDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static WithdrawalDetailPresenter newWithdrawalDetailPresenter() {
    return new WithdrawalDetailPresenter();
  }

  @Override
  public WithdrawalDetailPresenter get() {
    return new WithdrawalDetailPresenter();
  }
}
