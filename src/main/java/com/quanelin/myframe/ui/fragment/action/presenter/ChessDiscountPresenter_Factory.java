/*
 * Supplies ChessDiscountPresenter to Dagger: create always returns the one shared factory, while
 * get and newChessDiscountPresenter each construct a fresh presenter on every call.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import dagger.internal.Factory;

public final class ChessDiscountPresenter_Factory implements Factory<ChessDiscountPresenter> {
  private static final ChessDiscountPresenter_Factory INSTANCE = new ChessDiscountPresenter_Factory();

  public static ChessDiscountPresenter_Factory create() {
    return INSTANCE;
  }

  public static ChessDiscountPresenter newChessDiscountPresenter() {
    return new ChessDiscountPresenter();
  }

  @Override
  public ChessDiscountPresenter get() {
    return new ChessDiscountPresenter();
  }
}
