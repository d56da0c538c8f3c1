/*
 * A Dagger members injector for OnlineRechargeFragment that holds a presenter Provider. Each
 * injectMembers call asks the provider for an instance and passes it to the base fragment's
 * injector, which sets mPresenter. initInject in the fragment triggers it through the fragment
 * component, so the presenter is in place before initViewAndData uses it.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlineRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineRechargeFragment_MembersInjector implements MembersInjector<OnlineRechargeFragment> {
  private final Provider<OnlineRechargePresenter> mPresenterProvider;

  public OnlineRechargeFragment_MembersInjector(Provider<OnlineRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OnlineRechargeFragment> create(
      Provider<OnlineRechargePresenter> mPresenterProvider) {
    return new OnlineRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineRechargeFragment instance) {
    // get() is called once per injection; whether that yields a new or a shared presenter depends
    // on the provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
