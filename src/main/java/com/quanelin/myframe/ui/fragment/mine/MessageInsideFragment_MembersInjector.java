/*
 * Supplies MessageInsideFragment with its presenter. create wraps a Provider of
 * MessageInsidePresenter, and each injectMembers call takes one instance from it. That instance is
 * passed, together with the fragment, to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MessageInsideFragment_MembersInjector implements MembersInjector<MessageInsideFragment> {
  // Asked once per injectMembers call, so whether instances are shared depends on how this
  // Provider is bound.
  private final Provider<MessageInsidePresenter> mPresenterProvider;

  public MessageInsideFragment_MembersInjector(
      Provider<MessageInsidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageInsideFragment> create(
      Provider<MessageInsidePresenter> mPresenterProvider) {
    return new MessageInsideFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageInsideFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
