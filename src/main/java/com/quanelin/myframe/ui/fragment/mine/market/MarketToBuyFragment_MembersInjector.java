/*
 * Supplies the presenter to a MarketToBuyFragment for Dagger. injectMembers takes a value from the
 * provider and hands it to the base class's injector, which sets the fragment's mPresenter; each
 * injection asks the provider again.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.MarketToBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketToBuyFragment_MembersInjector implements MembersInjector<MarketToBuyFragment> {
  private final Provider<MarketToBuyPresenter> mPresenterProvider;

  public MarketToBuyFragment_MembersInjector(Provider<MarketToBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that matches the constructor.
   */
  public static MembersInjector<MarketToBuyFragment> create(
      Provider<MarketToBuyPresenter> mPresenterProvider) {
    return new MarketToBuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketToBuyFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
