/*
 * Supplies a PersonalReportActivity with its presenter: each injectMembers call asks the held
 * Provider for a PersonalReportPresenter and passes it to the base MVP activity's presenter
 * setter.
 */
package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalReportActivity_MembersInjector implements MembersInjector<PersonalReportActivity> {
    /**
     * The provider is consulted again on every injectMembers call, so how many presenter instances
     * exist depends on how it is bound.
     */
    private final Provider<PersonalReportPresenter> mPresenterProvider;

    public PersonalReportActivity_MembersInjector(Provider<PersonalReportPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<PersonalReportActivity> create(Provider<PersonalReportPresenter> provider) {
        return new PersonalReportActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(PersonalReportActivity personalReportActivity) {
        BaseMvpActivity_MembersInjector.injectMPresenter(personalReportActivity, (PersonalReportPresenter) this.mPresenterProvider.get());
    }
}
