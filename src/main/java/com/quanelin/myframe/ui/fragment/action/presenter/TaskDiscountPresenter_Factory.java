/*
 * Supplies TaskDiscountPresenter to Dagger: create always returns the single static factory, while
 * get and newTaskDiscountPresenter each return a newly constructed presenter.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import dagger.internal.Factory;

public final class TaskDiscountPresenter_Factory implements Factory<TaskDiscountPresenter> {
  private static final TaskDiscountPresenter_Factory INSTANCE = new TaskDiscountPresenter_Factory();

  public static TaskDiscountPresenter_Factory create() {
    return INSTANCE;
  }

  public static TaskDiscountPresenter newTaskDiscountPresenter() {
    return new TaskDiscountPresenter();
  }

  @Override
  public TaskDiscountPresenter get() {
    return new TaskDiscountPresenter();
  }
}
