/*
 * Dagger factory for PersonalPresenter; create() hands out the one static INSTANCE, and get()
 * builds a new presenter each time.
 */
package com.quanelin.myframe.ui.fragment.mine.presenter;

import dagger.internal.Factory;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private static final PersonalPresenter_Factory INSTANCE = new PersonalPresenter_Factory();

  public static PersonalPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalPresenter newPersonalPresenter() {
    return new PersonalPresenter();
  }

  @Override
  public PersonalPresenter get() {
    return new PersonalPresenter();
  }
}
