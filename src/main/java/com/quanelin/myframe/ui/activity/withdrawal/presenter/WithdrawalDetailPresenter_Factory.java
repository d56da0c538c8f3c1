/*
 * Dagger factory for WithdrawalDetailPresenter: the static INSTANCE is shared through create, and
 * since the presenter takes no injected arguments, get and newWithdrawalDetailPresenter simply
 * call its constructor each time.
 */
package com.quanelin.myframe.ui.activity.withdrawal.presenter;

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
