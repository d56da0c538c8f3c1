/*
 * Gives dependency injection a single shared factory through create(); get() and
 * newOrderPresenter() both construct a new OrderPresenter on every call, so presenters are never
 * reused.
 */
package com.quanelin.myframe.ui.fragment.mine.market.presenter;

import dagger.internal.Factory;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private static final OrderPresenter_Factory INSTANCE = new OrderPresenter_Factory();

  @Override
  public OrderPresenter get() {
    return new OrderPresenter();
  }

  public static OrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderPresenter newOrderPresenter() {
    return new OrderPresenter();
  }
}
