/*
 * Supplies WithdrawalSelfPresenter instances for Dagger: the single shared factory returned by
 * create() builds a new presenter on each get(), and newWithdrawalSelfPresenter does the same
 * without a factory.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class WithdrawalSelfPresenter_Factory implements Factory<WithdrawalSelfPresenter> {
  private static final WithdrawalSelfPresenter_Factory INSTANCE = new WithdrawalSelfPresenter_Factory();

  @Override
  public WithdrawalSelfPresenter get() {
    return new WithdrawalSelfPresenter();
  }

  public static WithdrawalSelfPresenter_Factory create() {
    return INSTANCE;
  }

  public static WithdrawalSelfPresenter newWithdrawalSelfPresenter() {
    return new WithdrawalSelfPresenter();
  }
}
