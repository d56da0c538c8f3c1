/*
 * Supplies MarketToBuyPresenter instances for dependency injection: create() always returns the
 * one static factory, while get() and newMarketToBuyPresenter() each build a fresh presenter, so
 * callers never share a presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.market.presenter;

import dagger.internal.Factory;

public final class MarketToBuyPresenter_Factory implements Factory<MarketToBuyPresenter> {
  private static final MarketToBuyPresenter_Factory INSTANCE = new MarketToBuyPresenter_Factory();

  @Override
  public MarketToBuyPresenter get() {
    return new MarketToBuyPresenter();
  }

  public static MarketToBuyPresenter_Factory create() {
    return INSTANCE;
  }

  public static MarketToBuyPresenter newMarketToBuyPresenter() {
    return new MarketToBuyPresenter();
  }
}
