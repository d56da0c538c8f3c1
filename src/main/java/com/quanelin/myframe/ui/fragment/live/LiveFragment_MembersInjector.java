/*
 * Hands a LiveFragment its presenter. create wraps a RoomMainPresenter provider, and injectMembers
 * takes one presenter from it and passes it to the base-class helper that sets mPresenter.
 */
package com.quanelin.myframe.ui.fragment.live;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
    private final Provider<RoomMainPresenter> mPresenterProvider;

    public LiveFragment_MembersInjector(Provider<RoomMainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LiveFragment> create(Provider<RoomMainPresenter> mPresenterProvider) {
        return new LiveFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LiveFragment instance) {
        // mPresenter is unset until this runs, so the classfy calls in initViewAndData rely on
        // injection having happened first.
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
