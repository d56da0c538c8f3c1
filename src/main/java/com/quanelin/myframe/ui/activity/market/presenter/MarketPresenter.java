package com.quanelin.myframe.ui.activity.market.presenter;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.base.BaseMvpPresenter;

import javax.inject.Inject;

/**
 * Presenter injected into MarketActivity; the market pages make their own requests, so it has none.
 */
public class MarketPresenter extends BaseMvpPresenter<BaseMvpCallback> {
    /**
     * Dagger builds it through this constructor; it needs no dependencies.
     */
    @Inject
    public MarketPresenter() {
    }
}
