/*
 * Dagger members injector for TaskDiscountFragment. It sets the fragment's presenter to whatever
 * the given provider returns, using the base fragment's injector to write the field.
 */
package com.quanelin.myframe.ui.fragment.action;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDiscountFragment_MembersInjector implements MembersInjector<TaskDiscountFragment> {
  /**
   * Source of the presenter; injectMembers asks it for a value on every call.
   */
  private final Provider<TaskDiscountPresenter> mPresenterProvider;

  public TaskDiscountFragment_MembersInjector(Provider<TaskDiscountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskDiscountFragment> create(
      Provider<TaskDiscountPresenter> mPresenterProvider) {
    return new TaskDiscountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskDiscountFragment instance) {
    // Only mPresenter is injected here; the fragment declares no other injected fields.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
