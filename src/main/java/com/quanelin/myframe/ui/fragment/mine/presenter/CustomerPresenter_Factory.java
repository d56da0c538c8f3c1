/*
 * Provides CustomerPresenter for dependency injection: create() returns the one static factory,
 * and get() or newCustomerPresenter() builds a fresh presenter on each call.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  private static final CustomerPresenter_Factory INSTANCE = new CustomerPresenter_Factory();

  @Override
  public CustomerPresenter get() {
    return new CustomerPresenter();
  }

  public static CustomerPresenter_Factory create() {
    return INSTANCE;
  }

  public static CustomerPresenter newCustomerPresenter() {
    return new CustomerPresenter();
  }
}
