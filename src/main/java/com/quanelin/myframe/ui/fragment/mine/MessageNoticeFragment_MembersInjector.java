/*
 * Lets Dagger supply a MessageNoticeFragment with its presenter. The provider given at creation is
 * asked for a presenter on each injectMembers call, and the base fragment's injector stores it in
 * mPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageNoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNoticeFragment_MembersInjector implements MembersInjector<MessageNoticeFragment> {
  private final Provider<MessageNoticePresenter> mPresenterProvider;

  public MessageNoticeFragment_MembersInjector(
      Provider<MessageNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageNoticeFragment> create(
      Provider<MessageNoticePresenter> mPresenterProvider) {
    return new MessageNoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageNoticeFragment instance) {
    // The provider is queried on every call, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
