/*
 * Provides FollowAnchorPresenter instances for Dagger: the single static factory from create()
 * builds a new presenter on every get(), as does the static helper.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import dagger.internal.Factory;

public final class FollowAnchorPresenter_Factory implements Factory<FollowAnchorPresenter> {
    @Override
    public FollowAnchorPresenter get() {
        return new FollowAnchorPresenter();
    }

    public static FollowAnchorPresenter_Factory create() {
        return INSTANCE;
    }

    public static FollowAnchorPresenter newFollowAnchorPresenter() {
        return new FollowAnchorPresenter();
    }

    private static final FollowAnchorPresenter_Factory INSTANCE = new FollowAnchorPresenter_Factory();


}
