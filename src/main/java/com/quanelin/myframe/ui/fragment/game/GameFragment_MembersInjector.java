/*
 * Dagger member injector for GameFragment. Each injectMembers call takes a presenter from the
 * stored provider and passes it to the base fragment's injector, which sets mPresenter.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.game.presenter.GamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<GamePresenter> mPresenterProvider;

  public GameFragment_MembersInjector(Provider<GamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to calling the constructor.
   */
  public static MembersInjector<GameFragment> create(Provider<GamePresenter> mPresenterProvider) {
    return new GameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
