/*
 * Dagger factory for GameFollowPresenter: one shared stateless factory instance, while every get()
 * or newGameFollowPresenter() call builds a fresh presenter with no view attached.
 */
package com.quanelin.myframe.ui.fragment.game.presenter;

import dagger.internal.Factory;

public final class GameFollowPresenter_Factory implements Factory<GameFollowPresenter> {
  private static final GameFollowPresenter_Factory INSTANCE = new GameFollowPresenter_Factory();

  public static GameFollowPresenter_Factory create() {
    return INSTANCE;
  }

  public static GameFollowPresenter newGameFollowPresenter() {
    return new GameFollowPresenter();
  }

  @Override
  public GameFollowPresenter get() {
    return new GameFollowPresenter();
  }
}
