/*
 * Dagger factory for BindCardPresenter with no dependencies: create returns the one static
 * factory, and both get and newBindCardPresenter construct a new presenter on every call.
 */
package com.quanelin.myframe.ui.activity.withdrawal.presenter;

import dagger.internal.Factory;

public final class BindCardPresenter_Factory implements Factory<BindCardPresenter> {
  private static final BindCardPresenter_Factory INSTANCE = new BindCardPresenter_Factory();

  public static BindCardPresenter_Factory create() {
    return INSTANCE;
  }

  public static BindCardPresenter newBindCardPresenter() {
    return new BindCardPresenter();
  }

  @Override
  public BindCardPresenter get() {
    return new BindCardPresenter();
  }
}
