/*
 * Supplies BettingRecordPresenter objects to Dagger: create() hands back one static factory whose
 * get() builds a new presenter on each call, and the static helper does the same directly.
 */
package com.quanelin.myframe.ui.activity.mine.presentr;

import dagger.internal.Factory;

public final class BettingRecordPresenter_Factory implements Factory<BettingRecordPresenter> {
    @Override
    public BettingRecordPresenter get() {
        return new BettingRecordPresenter();
    }

    public static BettingRecordPresenter_Factory create() {
        return INSTANCE;
    }

    public static BettingRecordPresenter newBettingRecordPresenter() {
        return new BettingRecordPresenter();
    }

    private static final BettingRecordPresenter_Factory INSTANCE = new BettingRecordPresenter_Factory();


}
