/*
 * Supplies a HotFragment with its presenter. Each injectMembers call fetches a HotPresenter from
 * the stored provider and passes it, together with the fragment, to the base fragment's
 * injectMPresenter helper.
 */
package com.quanelin.myframe.ui.fragment.home;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.home.presenter.HotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotFragment_MembersInjector implements MembersInjector<HotFragment> {
    private final Provider<HotPresenter> mPresenterProvider;

    public HotFragment_MembersInjector(Provider<HotPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<HotFragment> create(Provider<HotPresenter> provider) {
        return new HotFragment_MembersInjector(provider);
    }

    public void injectMembers(HotFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, (HotPresenter) this.mPresenterProvider.get());
    }
}
