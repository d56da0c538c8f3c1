/*
 * Dagger factory for FollowPresenter: create returns one shared factory, while get and
 * newFollowPresenter each build a new presenter, because the constructor takes no dependencies.
 */
package com.quanelin.myframe.ui.fragment.live.presenter;

import dagger.internal.Factory;

public final class FollowPresenter_Factory implements Factory<FollowPresenter> {
    private static final FollowPresenter_Factory INSTANCE = new FollowPresenter_Factory();

    public static FollowPresenter_Factory create() {
        return INSTANCE;
    }

    public static FollowPresenter newFollowPresenter() {
        return new FollowPresenter();
    }

    @Override
    public FollowPresenter get() {
        return new FollowPresenter();
    }
}
