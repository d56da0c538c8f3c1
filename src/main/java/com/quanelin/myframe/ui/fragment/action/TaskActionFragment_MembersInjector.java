/*
 * Supplies TaskActionFragment's presenter for Dagger: create keeps the presenter provider, and
 * injectMembers asks it for one presenter per call and passes it, with the instance, to the base
 * MVP fragment's injectMPresenter.
 */
package com.quanelin.myframe.ui.fragment.action;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskActionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskActionFragment_MembersInjector implements MembersInjector<TaskActionFragment> {
  private final Provider<TaskActionPresenter> mPresenterProvider;

  public TaskActionFragment_MembersInjector(Provider<TaskActionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskActionFragment> create(
      Provider<TaskActionPresenter> mPresenterProvider) {
    return new TaskActionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskActionFragment instance) {
    // The provider decides whether this is a fresh or a shared presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
