/*
 * Gives a PersonalReportFragment its presenter. create wraps a Provider, and every injectMembers
 * call asks the provider for a PersonalPresenter and hands it to the base fragment's injector to
 * set as mPresenter.
 */
package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.presenter.PersonalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalReportFragment_MembersInjector implements MembersInjector<PersonalReportFragment> {
  private final Provider<PersonalPresenter> mPresenterProvider;

  public PersonalReportFragment_MembersInjector(Provider<PersonalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalReportFragment> create(
      Provider<PersonalPresenter> mPresenterProvider) {
    return new PersonalReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalReportFragment instance) {
    // Injection must run before initViewAndData, because that method calls mPresenter right away.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
