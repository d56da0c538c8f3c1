/*
 * Gives TurntableDetailFragment its presenter. Each injectMembers call takes one
 * TurntableDetailPresenter from the provider and stores it through
 * BaseMvpFragment_MembersInjector.injectMPresenter; this is the step that the fragment's
 * initInject starts through the fragment component.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntableDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurntableDetailFragment_MembersInjector implements MembersInjector<TurntableDetailFragment> {
  private final Provider<TurntableDetailPresenter> mPresenterProvider;

  public TurntableDetailFragment_MembersInjector(
      Provider<TurntableDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TurntableDetailFragment> create(
      Provider<TurntableDetailPresenter> mPresenterProvider) {
    return new TurntableDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TurntableDetailFragment instance) {
    // Provider.get is called on every injection, so whether fragments share a presenter depends on
    // the provider.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
