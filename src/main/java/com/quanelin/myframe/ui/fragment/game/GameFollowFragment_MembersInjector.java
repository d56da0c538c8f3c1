/*
 * Dagger member injector for GameFollowFragment. It keeps a presenter provider, and on each
 * injectMembers call it takes a presenter from the provider and passes it to the base fragment's
 * injector, which sets mPresenter.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.game.presenter.GameFollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFollowFragment_MembersInjector implements MembersInjector<GameFollowFragment> {
  private final Provider<GameFollowPresenter> mPresenterProvider;

  public GameFollowFragment_MembersInjector(Provider<GameFollowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<GameFollowFragment> create(
      Provider<GameFollowPresenter> mPresenterProvider) {
    return new GameFollowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameFollowFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
