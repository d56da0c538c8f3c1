/*
 * Lets Dagger fill ChessDiscountFragment's presenter: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and passes it, with the instance, to the base MVP
 * fragment's injectMPresenter.
 */
package com.quanelin.myframe.ui.fragment.action;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.action.presenter.ChessDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChessDiscountFragment_MembersInjector implements MembersInjector<ChessDiscountFragment> {
  private final Provider<ChessDiscountPresenter> mPresenterProvider;

  public ChessDiscountFragment_MembersInjector(Provider<ChessDiscountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChessDiscountFragment> create(
      Provider<ChessDiscountPresenter> mPresenterProvider) {
    return new ChessDiscountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChessDiscountFragment instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope, not on this
    // class.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
