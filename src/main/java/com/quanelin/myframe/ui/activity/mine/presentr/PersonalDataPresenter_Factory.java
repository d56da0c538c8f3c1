/*
 * Dagger factory for PersonalDataPresenter: a single shared factory instance whose get() and
 * static helper both construct a fresh presenter, which takes no constructor arguments.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import dagger.internal.Factory;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private static final PersonalDataPresenter_Factory INSTANCE = new PersonalDataPresenter_Factory();

  @Override
  public PersonalDataPresenter get() {
    return new PersonalDataPresenter();
  }

  public static PersonalDataPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalDataPresenter newPersonalDataPresenter() {
    return new PersonalDataPresenter();
  }
}
