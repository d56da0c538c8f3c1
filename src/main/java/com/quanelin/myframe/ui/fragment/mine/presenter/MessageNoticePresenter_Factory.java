/*
 * Dagger factory for MessageNoticePresenter, with one shared instance because there are no
 * dependencies to hold; each get() returns a newly constructed presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class MessageNoticePresenter_Factory implements Factory<MessageNoticePresenter> {
  private static final MessageNoticePresenter_Factory INSTANCE = new MessageNoticePresenter_Factory();

  public static MessageNoticePresenter_Factory create() {
    return INSTANCE;
  }

  public static MessageNoticePresenter newMessageNoticePresenter() {
    return new MessageNoticePresenter();
  }

  @Override
  public MessageNoticePresenter get() {
    return new MessageNoticePresenter();
  }
}
