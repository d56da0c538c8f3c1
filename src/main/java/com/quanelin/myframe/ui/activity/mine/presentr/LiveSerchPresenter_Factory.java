/*
 * Dagger factory for LiveSerchPresenter: one shared factory object whose get() and static helper
 * each build a new presenter, since the presenter needs no dependencies.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import dagger.internal.Factory;

public final class LiveSerchPresenter_Factory implements Factory<LiveSerchPresenter> {
  private static final LiveSerchPresenter_Factory INSTANCE = new LiveSerchPresenter_Factory();

  @Override
  public LiveSerchPresenter get() {
    return new LiveSerchPresenter();
  }

  public static LiveSerchPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveSerchPresenter newLiveSerchPresenter() {
    return new LiveSerchPresenter();
  }
}
