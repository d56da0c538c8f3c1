/*
 * Dagger members injector for MyBetFragment. injectMembers takes a presenter from the stored
 * provider and hands it to the shared BaseMvpFragment injector, which sets the fragment's
 * mPresenter field.
 */
package com.quanelin.myframe.ui.fragment.game;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.game.presenter.MyBetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBetFragment_MembersInjector implements MembersInjector<MyBetFragment> {
  private final Provider<MyBetPresenter> mPresenterProvider;

  public MyBetFragment_MembersInjector(Provider<MyBetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBetFragment> create(
      Provider<MyBetPresenter> mPresenterProvider) {
    return new MyBetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBetFragment instance) {
    // One get call per injection; the fragment receives whatever presenter the provider returns
    // then.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
