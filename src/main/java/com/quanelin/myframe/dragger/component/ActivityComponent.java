/*
 * Declares the activity-scoped injector, built from an ActivityModule and dependent on
 * AppComponent, that exposes the Activity and offers one inject overload per screen.
 * DaggerActivityComponent implements it. There, getActivity returns the module's Activity through
 * a cached provider, and each inject call creates a new presenter and sets it on the given
 * activity. Because AppComponent is listed as a dependency, the builder must be given one before
 * build succeeds.
 */
package com.quanelin.myframe.dragger.component;

import android.app.Activity;

import com.quanelin.myframe.dragger.ActivityScope;
import com.quanelin.myframe.dragger.module.ActivityModule;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.market.MarketActivity;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindGoPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindOkPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;

import dagger.Component;

/**
 * @描述：Activity注解器，为了在Activity中使用
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    //Activity公共暴露一个
    Activity getActivity();

    /**
     * Every inject overload only assigns a presenter. An activity must pass through here before it
     * touches that presenter, and a second call for the same activity gives it a new presenter
     * instead of keeping the first.
     */
    void inject(LoginActivity loginActivity);

    /**
     * DreamLotteryActivity receives a WheelPoolPresenter, not a presenter named after the
     * activity.
     */
    void inject(DreamLotteryActivity dreamLotteryActivity);

    /**
     * GameBaccaratActivity receives a RoomLotteryPresenter.
     */
    void inject(GameBaccaratActivity gameBaccaratActivity);

    void inject(OriginalLotteryActivity originalLotteryActivity);

    void inject(BuyCoinActivity buyCoinActivity);

    void inject(MarketActivity marketActivity);

    void inject(SellCoinActivity sellCoinActivity);

    /**
     * MessageCenterNewActivity receives a MessageInsidePresenter from the fragment mine package.
     */
    void inject(MessageCenterNewActivity messageCenterNewActivity);

    void inject(AccountDetailsActivity accountDetailsActivity);

    void inject(BettingRecordActivity bettingRecordActivity);

    void inject(FollowAnchorActivity followAnchorActivity);

    void inject(GameBalanceActivity gameBalanceActivity);

    void inject(LiveSerchActivity liveSerchActivity);

    void inject(PersonalDataActivity personalDataActivity);

    void inject(PersonalReportActivity personalReportActivity);

    void inject(ProblemActivity problemActivity);

    void inject(RechargeActivity rechargeActivity);

    /**
     * MuteActivity and OpenGuardActivity receive RoomMutePresenter and RoomOpenGuardPresenter
     * respectively.
     */
    void inject(MuteActivity muteActivity);

    void inject(OpenGuardActivity openGuardActivity);

    void inject(RoomMainActivity roomMainActivity);

    void inject(BindPhoneActivity bindPhoneActivity);

    void inject(SettingActivty settingActivty);

    void inject(CheckActivity checkActivity);

    void inject(WashingCodeActivity washingCodeActivity);

    void inject(WashingCodeHistoryActivity washingCodeHistoryActivity);

    void inject(BindAlipayAcitivity bindAlipayAcitivity);

    void inject(BindCardActivity bindCardActivity);

    /**
     * BindCardActivity, BindGoPayActivity and BindOkPayActivity each receive their own
     * BindCardPresenter, so a change to that presenter class reaches all three screens.
     */
    void inject(BindGoPayActivity bindGoPayActivity);

    void inject(BindOkPayActivity bindOkPayActivity);

    void inject(WithdrawalDetailActivity withdrawalDetailActivity);


    /**
     * LotteryDetailListActivity sits in the fragment home package but is injected here like the
     * other activities, with a LotteryDetailPresenter.
     */
    void inject(LotteryDetailListActivity lotteryDetailListActivity);


}
