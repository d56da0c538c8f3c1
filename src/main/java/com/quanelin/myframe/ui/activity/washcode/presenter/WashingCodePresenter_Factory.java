/*
 * Supplies WashingCodePresenter instances to Dagger. A single shared factory is returned by
 * create, and a new presenter is built on every get or newWashingCodePresenter call.
 */
package com.quanelin.myframe.ui.activity.washcode.presenter;

import dagger.internal.Factory;

public final class WashingCodePresenter_Factory implements Factory<WashingCodePresenter > {
  private static final WashingCodePresenter_Factory INSTANCE = new WashingCodePresenter_Factory() ;

  public static WashingCodePresenter_Factory create() {
    return INSTANCE;
  }

  public static WashingCodePresenter  newWashingCodePresenter (){
    return new WashingCodePresenter ();
  }

  @Override
  public WashingCodePresenter get() {
    return new WashingCodePresenter() ;
  }
}
