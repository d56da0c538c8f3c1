/*
 * Hands a FollowFragment its presenter. create wraps a FollowPresenter provider, and injectMembers
 * takes one presenter from it and passes it to the base-class helper that sets mPresenter.
 */
package com.quanelin.myframe.ui.fragment.live;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFragment_MembersInjector implements MembersInjector<FollowFragment> {
    private final Provider<FollowPresenter> mPresenterProvider;

    public FollowFragment_MembersInjector(Provider<FollowPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FollowFragment> create(Provider<FollowPresenter> mPresenterProvider) {
        return new FollowFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FollowFragment instance) {
        // mPresenter is unset until this runs, so every presenter call in the fragment relies on
        // injection having happened first.
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
