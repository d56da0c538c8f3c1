/*
 * Dagger factory for ServicePresenter. The one stateless INSTANCE is shared, and get() and
 * newServicePresenter() each return a freshly constructed presenter on every call, so instances
 * are never shared between injection sites.
 */
package com.quanelin.myframe.ui.activity.start.presenter;

import dagger.internal.Factory;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  private static final ServicePresenter_Factory INSTANCE = new ServicePresenter_Factory();

  public static ServicePresenter_Factory create() {
    return INSTANCE;
  }

  public static ServicePresenter newServicePresenter() {
    return new ServicePresenter();
  }

  @Override
  public ServicePresenter get() {
    return new ServicePresenter();
  }
}
