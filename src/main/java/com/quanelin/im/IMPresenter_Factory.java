/*
 * Dagger factory for IMPresenter; create() always returns one shared factory, while get() and
 * newIMPresenter() each build a new presenter.
 */
package com.quanelin.im;

import dagger.internal.Factory;

public final class IMPresenter_Factory implements Factory<IMPresenter> {
  /**
   * Stateless, so one eager instance can serve every caller.
   */
  private static final IMPresenter_Factory INSTANCE = new IMPresenter_Factory();

  public static IMPresenter_Factory create() {
    return INSTANCE;
  }

  public static IMPresenter newIMPresenter() {
    return new IMPresenter();
  }

  @Override
  public IMPresenter get() {
    return new IMPresenter();
  }
}
