/*
 * Dagger factory for MyBetPresenter: the factory is one shared static instance, while each get()
 * builds a separate presenter with no view set.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import dagger.internal.Factory;

public final class MyBetPresenter_Factory implements Factory<MyBetPresenter> {
  private static final MyBetPresenter_Factory INSTANCE = new MyBetPresenter_Factory();

  public static MyBetPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyBetPresenter newMyBetPresenter() {
    return new MyBetPresenter();
  }

  @Override
  public MyBetPresenter get() {
    return new MyBetPresenter();
  }
}
