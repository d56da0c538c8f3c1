/*
 * Gives FollowAnchorActivity its presenter. create wraps the provider in a new injector.
 * injectMembers asks the provider for a presenter on each call and passes it to
 * BaseMvpActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.mine.presentr.FollowAnchorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowAnchorActivity_MembersInjector implements MembersInjector<FollowAnchorActivity> {
  private final Provider<FollowAnchorPresenter> mPresenterProvider;

  public FollowAnchorActivity_MembersInjector(Provider<FollowAnchorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowAnchorActivity> create(
      Provider<FollowAnchorPresenter> mPresenterProvider) {
    return new FollowAnchorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowAnchorActivity instance) {
    // Whether repeated calls get the same presenter instance depends on the provider passed in.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
