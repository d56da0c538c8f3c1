/*
 * Supplies the presenter to a MarketToSelFragment for Dagger. injectMembers takes a value from the
 * provider and passes it to the base class's injector, which sets the fragment's mPresenter; each
 * injection asks the provider again.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.MarketToBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketToSelFragment_MembersInjector implements MembersInjector<MarketToSelFragment> {
  private final Provider<MarketToBuyPresenter> mPresenterProvider;

  public MarketToSelFragment_MembersInjector(Provider<MarketToBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that matches the constructor.
   */
  public static MembersInjector<MarketToSelFragment> create(
      Provider<MarketToBuyPresenter> mPresenterProvider) {
    return new MarketToSelFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketToSelFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
