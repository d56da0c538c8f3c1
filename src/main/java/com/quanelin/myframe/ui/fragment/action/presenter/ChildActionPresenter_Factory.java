/*
 * Supplies ChildActionPresenter to Dagger: create always hands out the one shared factory, and get
 * or newChildActionPresenter build a new presenter on each call.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import dagger.internal.Factory;

public final class ChildActionPresenter_Factory implements Factory<ChildActionPresenter> {
  private static final ChildActionPresenter_Factory INSTANCE = new ChildActionPresenter_Factory();

  public static ChildActionPresenter_Factory create() {
    return INSTANCE;
  }

  public static ChildActionPresenter newChildActionPresenter() {
    return new ChildActionPresenter();
  }

  @Override
  public ChildActionPresenter get() {
    return new ChildActionPresenter();
  }
}
