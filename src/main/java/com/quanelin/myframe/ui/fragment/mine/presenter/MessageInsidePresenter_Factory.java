/*
 * Dagger factory for MessageInsidePresenter; the single static INSTANCE is stateless, and get()
 * builds a new presenter on every call rather than caching one.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class MessageInsidePresenter_Factory implements Factory<MessageInsidePresenter> {
  private static final MessageInsidePresenter_Factory INSTANCE = new MessageInsidePresenter_Factory();

  public static MessageInsidePresenter_Factory create() {
    return INSTANCE;
  }

  public static MessageInsidePresenter newMessageInsidePresenter() {
    return new MessageInsidePresenter();
  }

  @Override
  public MessageInsidePresenter get() {
    return new MessageInsidePresenter();
  }
}
