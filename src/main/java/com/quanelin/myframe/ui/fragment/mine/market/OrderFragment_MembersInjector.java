/*
 * Dagger members injector for OrderFragment: create wraps a Provider of OrderPresenter, and each
 * injectMembers call takes a value from that provider and hands it to
 * BaseMvpFragment_MembersInjector.injectMPresenter, which fills the presenter the fragment uses
 * for every request.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<OrderPresenter> mPresenterProvider;

    public OrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderFragment> create(Provider<OrderPresenter> mPresenterProvider) {
        return new OrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        // The provider is asked again on each injection, so whether instances are shared depends
        // on its binding.
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
