/*
 * Provides GamePresenter to Dagger; the factory itself is a single shared instance, and each get()
 * call returns a new presenter.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import dagger.internal.Factory;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
  private static final GamePresenter_Factory INSTANCE = new GamePresenter_Factory();

  public static GamePresenter_Factory create() {
    return INSTANCE;
  }

  public static GamePresenter newGamePresenter() {
    return new GamePresenter();
  }

  @Override
  public GamePresenter get() {
    return new GamePresenter();
  }
}
