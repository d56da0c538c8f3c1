/*
 * Dagger factory for ProblemPresenter: a shared static factory whose get() and static helper each
 * return a new presenter with no dependencies.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import dagger.internal.Factory;

public final class ProblemPresenter_Factory implements Factory<ProblemPresenter> {
  private static final ProblemPresenter_Factory INSTANCE = new ProblemPresenter_Factory();

  @Override
  public ProblemPresenter get() {
    return new ProblemPresenter();
  }

  public static ProblemPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProblemPresenter newProblemPresenter() {
    return new ProblemPresenter();
  }
}
