/*
 * Dagger factory for BindAliPresnter: create hands out one shared factory, while get and
 * newBindAliPresnter each build a fresh presenter, so no instance is reused.
 */
package com.quanelin.myframe.ui.activity.withdrawal.presenter;

import dagger.internal.Factory;

public final class BindAliPresnter_Factory implements Factory<BindAliPresnter> {
  private static final BindAliPresnter_Factory INSTANCE = new BindAliPresnter_Factory();

  public static BindAliPresnter_Factory create() {
    return INSTANCE;
  }

  public static BindAliPresnter newBindAliPresnter() {
    return new BindAliPresnter();
  }

  @Override
  public BindAliPresnter get() {
    return new BindAliPresnter();
  }
}
