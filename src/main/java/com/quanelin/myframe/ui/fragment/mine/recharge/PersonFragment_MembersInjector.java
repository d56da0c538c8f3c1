/*
 * A Dagger members injector for PersonFragment. Each injectMembers call takes a presenter from the
 * held Provider and passes it to the base fragment's injector, which sets mPresenter. The
 * fragment's initInject calls it, so the presenter is in place before initViewAndData starts the
 * list request.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.PersonRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFragment_MembersInjector implements MembersInjector<PersonFragment> {
  private final Provider<PersonRechargePresenter> mPresenterProvider;

  public PersonFragment_MembersInjector(Provider<PersonRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PersonFragment> create(
      Provider<PersonRechargePresenter> mPresenterProvider) {
    return new PersonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonFragment instance) {
    // get() is called once per injection; whether the presenter is new or shared depends on the
    // provider's scope.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
