/*
 * Supplies a ProblemActivity with its presenter by taking a ProblemPresenter from the held
 * Provider on each injectMembers call and passing it to the base MVP activity's presenter setter.
 */
package com.quanelin.myframe.ui.activity.mine;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.mine.presentr.ProblemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProblemActivity_MembersInjector implements MembersInjector<ProblemActivity> {
    /**
     * The provider is queried afresh per injection rather than once at construction.
     */
    private final Provider<ProblemPresenter> mPresenterProvider;

    public ProblemActivity_MembersInjector(Provider<ProblemPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<ProblemActivity> create(Provider<ProblemPresenter> provider) {
        return new ProblemActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ProblemActivity problemActivity) {
        BaseMvpActivity_MembersInjector.injectMPresenter(problemActivity, (ProblemPresenter) this.mPresenterProvider.get());
    }
}
