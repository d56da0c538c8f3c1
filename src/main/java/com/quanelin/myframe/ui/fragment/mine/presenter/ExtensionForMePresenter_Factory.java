/*
 * Dagger factory for ExtensionForMePresenter, which needs no dependencies, so one shared static
 * factory serves every request while each get() call still builds a separate presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class ExtensionForMePresenter_Factory implements Factory<ExtensionForMePresenter> {
  private static final ExtensionForMePresenter_Factory INSTANCE = new ExtensionForMePresenter_Factory();

  public static ExtensionForMePresenter_Factory create() {
    return INSTANCE;
  }

  public static ExtensionForMePresenter newExtensionForMePresenter() {
    return new ExtensionForMePresenter();
  }

  @Override
  public ExtensionForMePresenter get() {
    return new ExtensionForMePresenter();
  }
}
