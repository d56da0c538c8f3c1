/*
 * Dagger factory for SkinPresenter. The factory holds no state and is kept as one shared INSTANCE,
 * while get and newSkinPresenter each build a fresh presenter, so nothing is cached.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.presenter;

import dagger.internal.Factory;

public final class SkinPresenter_Factory implements Factory<SkinPresenter> {
  private static final SkinPresenter_Factory INSTANCE = new SkinPresenter_Factory();

  @Override
  public SkinPresenter get() {
    return new SkinPresenter();
  }

  public static SkinPresenter_Factory create() {
    return INSTANCE;
  }

  public static SkinPresenter newSkinPresenter() {
    return new SkinPresenter();
  }
}
