/*
 * Supplies WashingCodeHistoryPresenter instances to Dagger. create returns one shared factory
 * INSTANCE. Its get builds a new presenter on every call, and so does the static
 * newWashingCodeHistoryPresenter.
 */
package com.quanelin.myframe.ui.activity.washcode.presenter;

import dagger.internal.Factory;

public final class WashingCodeHistoryPresenter_Factory implements Factory<WashingCodeHistoryPresenter > {
  private static final WashingCodeHistoryPresenter_Factory INSTANCE = new WashingCodeHistoryPresenter_Factory() ;

  public static WashingCodeHistoryPresenter_Factory create() {
    return INSTANCE;
  }

  public static WashingCodeHistoryPresenter  newWashingCodeHistoryPresenter (){
    return new WashingCodeHistoryPresenter ();
  }

  @Override
  public WashingCodeHistoryPresenter get() {
    return new WashingCodeHistoryPresenter() ;
  }
}
