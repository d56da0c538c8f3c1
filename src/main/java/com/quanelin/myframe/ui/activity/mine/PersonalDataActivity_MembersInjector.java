/*
 * Supplies a PersonalDataActivity with its presenter: each injectMembers call takes a
 * PersonalDataPresenter from the stored Provider and passes it, with the activity, to the base
 * injector's injectMPresenter. create and the constructor only keep the provider, so nothing is
 * fetched before injectMembers runs.
 */
package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<PersonalDataPresenter> mPresenterProvider;

  public PersonalDataActivity_MembersInjector(
      Provider<PersonalDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<PersonalDataPresenter> mPresenterProvider) {
    return new PersonalDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
