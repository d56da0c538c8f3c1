/*
 * Dagger members injector for LottertFragment. It holds a presenter provider, and on each
 * injectMembers call it passes that provider's presenter to the shared BaseMvpFragment injector,
 * which sets the fragment's mPresenter field.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.game.presenter.LottertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LottertFragment_MembersInjector implements MembersInjector<LottertFragment> {
  private final Provider<LottertPresenter> mPresenterProvider;

  public LottertFragment_MembersInjector(Provider<LottertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LottertFragment> create(
      Provider<LottertPresenter> mPresenterProvider) {
    return new LottertFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LottertFragment instance) {
    // get is called once per injection, so each injected fragment receives whatever presenter the
    // provider returns at that moment.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
