/*
 * Dagger members injector for OpenLotteryDetailFragment. It stores a presenter provider, and on
 * injectMembers it passes one presenter from it to the shared BaseMvpFragment injector, which sets
 * the fragment's mPresenter field.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.game.presenter.OpenLotteryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenLotteryDetailFragment_MembersInjector
    implements MembersInjector<OpenLotteryDetailFragment> {
  private final Provider<OpenLotteryDetailPresenter> mPresenterProvider;

  public OpenLotteryDetailFragment_MembersInjector(
      Provider<OpenLotteryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenLotteryDetailFragment> create(
      Provider<OpenLotteryDetailPresenter> mPresenterProvider) {
    return new OpenLotteryDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenLotteryDetailFragment instance) {
    // get is called on each injection, so the fragment receives whatever presenter the provider
    // returns at that time.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
