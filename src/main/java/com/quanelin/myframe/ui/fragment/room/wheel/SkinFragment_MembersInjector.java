/*
 * Gives SkinFragment its presenter. Each injectMembers call takes one SkinPresenter from the
 * provider and stores it through BaseMvpFragment_MembersInjector.injectMPresenter; this is the
 * step that SkinFragment.initInject starts through the fragment component.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.SkinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkinFragment_MembersInjector implements MembersInjector<SkinFragment> {
  private final Provider<SkinPresenter> mPresenterProvider;

  public SkinFragment_MembersInjector(Provider<SkinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SkinFragment> create(Provider<SkinPresenter> mPresenterProvider) {
    return new SkinFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SkinFragment instance) {
    // Provider.get is called on each injection, so whether fragments share one presenter depends
    // on the provider behind it.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
