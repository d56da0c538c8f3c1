/*
 * Stateless Dagger factory: create() always returns the same INSTANCE, while get() and
 * newExtensionGetMoneyPresenter() each construct a fresh ExtensionGetMoneyPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class ExtensionGetMoneyPresenter_Factory implements Factory<ExtensionGetMoneyPresenter> {
  private static final ExtensionGetMoneyPresenter_Factory INSTANCE = new ExtensionGetMoneyPresenter_Factory();

  public static ExtensionGetMoneyPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExtensionGetMoneyPresenter newExtensionGetMoneyPresenter() {
    return new ExtensionGetMoneyPresenter();
  }

  @Override
  public ExtensionGetMoneyPresenter get() {
    return new ExtensionGetMoneyPresenter();
  }
}
