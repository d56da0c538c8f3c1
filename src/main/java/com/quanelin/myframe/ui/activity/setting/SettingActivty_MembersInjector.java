/*
 * Supplies SettingActivty with its presenter: injectMembers takes a fresh SettingPresenter from
 * the provider on each call and stores it in mPresenter through the base activity's injector. The
 * static create is the factory the component calls to build this injector.
 */
package com.quanelin.myframe.ui.activity.setting;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.ui.activity.setting.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivty_MembersInjector implements MembersInjector<SettingActivty> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivty_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivty> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivty_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivty instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
