/*
 * Exposes PersonRechargePresenter creation to the injector. create returns the one static factory,
 * while get and newPersonRechargePresenter each construct a new presenter, so repeated injections
 * through this factory never share a presenter.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.presenter;

import dagger.internal.Factory;

/**
 * {@link PersonRechargePresenter}的工厂类
 */
public final class PersonRechargePresenter_Factory implements Factory<PersonRechargePresenter> {
    private static final PersonRechargePresenter_Factory INSTANCE = new PersonRechargePresenter_Factory();

    public static PersonRechargePresenter_Factory create() {
        return INSTANCE;
    }

    /**
     * 创建{@link PersonRechargePresenter}的新实例
     *
     * @return 新的PersonRechargePresenter对象
     */
    public static PersonRechargePresenter newPersonRechargePresenter() {
        return new PersonRechargePresenter();
    }

    @Override
    public PersonRechargePresenter get() {
        return new PersonRechargePresenter();
    }
}
