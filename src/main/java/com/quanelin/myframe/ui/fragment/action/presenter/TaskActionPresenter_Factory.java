/*
 * Supplies TaskActionPresenter to Dagger: create returns one static factory instance, and get and
 * newTaskActionPresenter build a new presenter each time.
 */
package com.quanelin.myframe.ui.fragment.action.presenter;

import dagger.internal.Factory;

public final class TaskActionPresenter_Factory implements Factory<TaskActionPresenter> {
  private static final TaskActionPresenter_Factory INSTANCE = new TaskActionPresenter_Factory();

  public static TaskActionPresenter_Factory create() {
    return INSTANCE;
  }

  public static TaskActionPresenter newTaskActionPresenter() {
    return new TaskActionPresenter();
  }

  @Override
  public TaskActionPresenter get() {
    return new TaskActionPresenter();
  }
}
