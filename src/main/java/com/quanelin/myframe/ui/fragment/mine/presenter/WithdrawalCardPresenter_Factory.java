/*
 * Dagger factory for WithdrawalCardPresenter. create() returns the shared static factory object,
 * while get() and newWithdrawalCardPresenter() build a new presenter on each call.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class WithdrawalCardPresenter_Factory implements Factory<WithdrawalCardPresenter> {
  private static final WithdrawalCardPresenter_Factory INSTANCE = new WithdrawalCardPresenter_Factory();

  public static WithdrawalCardPresenter_Factory create() {
    return INSTANCE;
  }

  public static WithdrawalCardPresenter newWithdrawalCardPresenter() {
    return new WithdrawalCardPresenter();
  }

  @Override
  public WithdrawalCardPresenter get() {
    return new WithdrawalCardPresenter();
  }
}
