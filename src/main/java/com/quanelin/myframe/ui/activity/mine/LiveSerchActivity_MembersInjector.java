/*
 * Supplies a LiveSerchActivity with its presenter: each injectMembers call asks the stored
 * Provider for a LiveSerchPresenter and passes it, with the activity, to the base injector's
 * injectMPresenter. create and the constructor only keep the provider; nothing is fetched until
 * injectMembers runs.
 */
package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.mine.presentr.LiveSerchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveSerchActivity_MembersInjector implements MembersInjector<LiveSerchActivity> {
  private final Provider<LiveSerchPresenter> mPresenterProvider;

  public LiveSerchActivity_MembersInjector(Provider<LiveSerchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveSerchActivity> create(
      Provider<LiveSerchPresenter> mPresenterProvider) {
    return new LiveSerchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveSerchActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
