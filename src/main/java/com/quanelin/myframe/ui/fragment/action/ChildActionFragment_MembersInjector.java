/*
 * Sets ChildActionFragment's presenter for Dagger: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it, with the instance, to the base MVP
 * fragment's injectMPresenter.
 */
package com.quanelin.myframe.ui.fragment.action;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.action.presenter.ChildActionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChildActionFragment_MembersInjector implements MembersInjector<ChildActionFragment> {
  private final Provider<ChildActionPresenter> mPresenterProvider;

  public ChildActionFragment_MembersInjector(Provider<ChildActionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildActionFragment> create(
      Provider<ChildActionPresenter> mPresenterProvider) {
    return new ChildActionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChildActionFragment instance) {
    // One get per injection; calling injectMembers again hands over whatever the provider returns
    // next.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
