/*
 * Dagger factory for PersonalReportPresenter: one static factory instance is shared, and both
 * get() and the static helper return a new presenter built with no arguments.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import dagger.internal.Factory;

public final class PersonalReportPresenter_Factory implements Factory<PersonalReportPresenter> {
  private static final PersonalReportPresenter_Factory INSTANCE = new PersonalReportPresenter_Factory();

  @Override
  public PersonalReportPresenter get() {
    return new PersonalReportPresenter();
  }

  public static PersonalReportPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonalReportPresenter newPersonalReportPresenter() {
    return new PersonalReportPresenter();
  }
}
