/*
 * Implements ActivityComponent. A Builder collects an ActivityModule and an AppComponent, and
 * build checks that both were given. The private constructor then runs initialize, which wraps the
 * module's Activity factory in a DoubleCheck provider so getActivity returns the same Activity on
 * every call. Each public inject overload forwards to a private injectX method, which creates a
 * new presenter with its no-argument constructor and passes it, with the activity, to
 * BaseMvpActivity_MembersInjector.injectMPresenter. Presenters are neither cached nor shared; the
 * Activity provider is the only instance state.
 */
package com.quanelin.myframe.dragger.component;

import android.app.Activity;

import com.quanelin.myframe.base.BaseMvpActivity_MembersInjector;
import com.quanelin.myframe.dragger.module.ActivityModule;
import com.quanelin.myframe.dragger.module.ActivityModule_ProvideActivityFactory;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.login.presenter.LoginPresenter;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;
import com.quanelin.myframe.ui.activity.market.MarketActivity;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.market.presenter.BuyCoinPresenter;
import com.quanelin.myframe.ui.activity.market.presenter.MarketPresenter;
import com.quanelin.myframe.ui.activity.market.presenter.SellCoinPresenter;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.presentr.AccountDetailsPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.BettingRecordPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.FollowAnchorPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.GameBalancePresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.LiveSerchPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalDataPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.PersonalReportPresenter;
import com.quanelin.myframe.ui.activity.mine.presentr.ProblemPresenter;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.recharge.presenter.RechargePresenter;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMutePresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomOpenGuardPresenter;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.setting.presenter.BindPhonePresenter;
import com.quanelin.myframe.ui.activity.setting.presenter.SettingPresenter;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.activity.start.presenter.CheckPresenter;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.quanelin.myframe.ui.activity.washcode.presenter.WashingCodeHistoryPresenter;
import com.quanelin.myframe.ui.activity.washcode.presenter.WashingCodePresenter;
import com.quanelin.myframe.ui.activity.withdrawal.BindAlipayAcitivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindGoPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindOkPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindAliPresnter;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.BindCardPresenter;
import com.quanelin.myframe.ui.activity.withdrawal.presenter.WithdrawalDetailPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.OriginalLotteryPresenter;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.home.presenter.LotteryDetailPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.WheelPoolPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @描述：Activity注解器，为了在Activity中使用
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Set once in initialize and never reassigned. After the first get, the DoubleCheck wrapper
     * keeps hold of the Activity for as long as this component is referenced.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * dependencies were set.
     */
    private DaggerActivityComponent(Builder builder) {

        // Must run before any getActivity call, because that call dereferences the provider set
        // here.
        initialize(builder);
    }

    /**
     * Returns a new, empty Builder each time; builders share nothing, so two built components each
     * get their own Activity provider.
     */
    public static Builder builder() {

        return new Builder();
    }

    /**
     * Reads only the ActivityModule from the builder and builds the single provider this component
     * keeps.
     */
    private void initialize(final Builder builder) {

        // DoubleCheck.provider memoizes the factory. The first get calls the module's Activity
        // method, and later gets return the stored value behind a locked check, which gives the
        // ActivityScope one-instance behaviour. Without the wrapper, each getActivity would call
        // the module again.
        this.provideActivityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    }

    /**
     * Returns the memoized Activity. For example, two getActivity calls on one component yield the
     * same object, while another built component goes through its own separate provider.
     */
    @Override
    public Activity getActivity() {

        return provideActivityProvider.get();
    }

    /**
     * Each public inject overload below delegates to the private injectX method for the same type
     * and ignores the instance it returns.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(DreamLotteryActivity dreamLotteryActivity) {
        injectDreamLotteryActivity(dreamLotteryActivity);
    }

    @Override
    public void inject(GameBaccaratActivity gameBaccaratActivity) {
        injectGameBaccaratActivity(gameBaccaratActivity);
    }

    @Override
    public void inject(OriginalLotteryActivity originalLotteryActivity) {
        injectOriginalLotteryActivity(originalLotteryActivity);
    }

    @Override
    public void inject(BuyCoinActivity buyCoinActivity) {
        injectBuyCoinActivity(buyCoinActivity);
    }

    @Override
    public void inject(MarketActivity marketActivity) {
        injectMarketActivity(marketActivity);
    }

    @Override
    public void inject(SellCoinActivity sellCoinActivity) {
        injectSellCoinActivity(sellCoinActivity);
    }

    @Override
    public void inject(MessageCenterNewActivity messageCenterNewActivity) {
        injectMessageCenterNewActivity(messageCenterNewActivity);
    }

    @Override
    public void inject(AccountDetailsActivity accountDetailsActivity) {
        injectAccountDetailsActivity(accountDetailsActivity);
    }

    @Override
    public void inject(BettingRecordActivity bettingRecordActivity) {
        injectBettingRecordActivity(bettingRecordActivity);
    }

    @Override
    public void inject(FollowAnchorActivity followAnchorActivity) {
        injectFollowAnchorActivity(followAnchorActivity);
    }

    @Override
    public void inject(GameBalanceActivity gameBalanceActivity) {
        injectGameBalanceActivity(gameBalanceActivity);
    }

    @Override
    public void inject(LiveSerchActivity liveSerchActivity) {
        injectLiveSerchActivity(liveSerchActivity);
    }

    @Override
    public void inject(PersonalDataActivity personalDataActivity) {
        injectPersonalDataActivity(personalDataActivity);
    }

    @Override
    public void inject(PersonalReportActivity personalReportActivity) {
        injectPersonalReportActivity(personalReportActivity);
    }

    @Override
    public void inject(ProblemActivity problemActivity) {
        injectProblemActivity(problemActivity);
    }

    @Override
    public void inject(RechargeActivity rechargeActivity) {
        injectRechargeActivity(rechargeActivity);
    }

    @Override
    public void inject(MuteActivity muteActivity) {
        injectMuteActivity(muteActivity);
    }

    @Override
    public void inject(OpenGuardActivity openGuardActivity) {
        injectOpenGuardActivity(openGuardActivity);
    }

    @Override
    public void inject(RoomMainActivity roomMainActivity) {
        injectRoomMainActivity(roomMainActivity);
    }

    @Override
    public void inject(BindPhoneActivity bindPhoneActivity) {
        injectBindPhoneActivity(bindPhoneActivity);
    }

    @Override
    public void inject(SettingActivty settingActivty) {
        injectSettingActivty(settingActivty);
    }

    @Override
    public void inject(CheckActivity checkActivity) {
        injectCheckActivity(checkActivity);
    }


    @Override
    public void inject(WashingCodeActivity washingCodeActivity) {
        injectWashingCodeActivity(washingCodeActivity);
    }

    @Override
    public void inject(WashingCodeHistoryActivity washingCodeHistoryActivity) {
        injectWashingCodeHistoryActivity(washingCodeHistoryActivity);
    }

    @Override
    public void inject(BindAlipayAcitivity bindAlipayAcitivity) {
        injectBindAlipayAcitivity(bindAlipayAcitivity);
    }

    @Override
    public void inject(BindCardActivity bindCardActivity) {
        injectBindCardActivity(bindCardActivity);
    }

    @Override
    public void inject(BindGoPayActivity bindGoPayActivity) {
        injectBindGoPayActivity(bindGoPayActivity);
    }

    @Override
    public void inject(BindOkPayActivity bindOkPayActivity) {
        injectBindOkPayActivity(bindOkPayActivity);
    }

    @Override
    public void inject(WithdrawalDetailActivity withdrawalDetailActivity) {
        injectWithdrawalDetailActivity(withdrawalDetailActivity);
    }

    @Override
    public void inject(LotteryDetailListActivity lotteryDetailListActivity) {
        injectLotteryDetailListActivity(lotteryDetailListActivity);
    }

    /**
     * Hands a new LoginPresenter to injectMPresenter together with the activity. The presenter is
     * built with its no-argument constructor, so it receives nothing from this component's
     * provider or modules.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
        return instance;
    }


    /**
     * Pairs DreamLotteryActivity with WheelPoolPresenter from the fragment room wheel package, so
     * edits to that presenter also change this activity.
     */
    private DreamLotteryActivity injectDreamLotteryActivity(DreamLotteryActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WheelPoolPresenter());

        return instance;

    }

    /**
     * GameBaccaratActivity is paired with RoomLotteryPresenter from the room presenter package,
     * not a presenter named after the activity.
     */
    private GameBaccaratActivity injectGameBaccaratActivity(GameBaccaratActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RoomLotteryPresenter());

        return instance;
    }

    /**
     * OriginalLotteryPresenter comes from the fragment game package, even though here it is set on
     * an activity.
     */
    private OriginalLotteryActivity injectOriginalLotteryActivity(OriginalLotteryActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new OriginalLotteryPresenter());

        return instance;
    }


    /**
     * BuyCoinActivity, MarketActivity and SellCoinActivity each get their own presenter type from
     * the market presenter package.
     */
    private BuyCoinActivity injectBuyCoinActivity(BuyCoinActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BuyCoinPresenter());

        return instance;
    }


    private MarketActivity injectMarketActivity(MarketActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MarketPresenter());

        return instance;
    }


    private SellCoinActivity injectSellCoinActivity(SellCoinActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SellCoinPresenter());

        return instance;
    }


    /**
     * From here through ProblemActivity, each mine screen gets the presenter of matching name from
     * the package spelled presentr.
     */
    private AccountDetailsActivity injectAccountDetailsActivity(AccountDetailsActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new AccountDetailsPresenter());

        return instance;
    }


    private BettingRecordActivity injectBettingRecordActivity(BettingRecordActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BettingRecordPresenter());

        return instance;
    }


    private FollowAnchorActivity injectFollowAnchorActivity(FollowAnchorActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new FollowAnchorPresenter());

        return instance;
    }


    private GameBalanceActivity injectGameBalanceActivity(GameBalanceActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new GameBalancePresenter());

        return instance;
    }


    private LiveSerchActivity injectLiveSerchActivity(LiveSerchActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LiveSerchPresenter());

        return instance;
    }


    private PersonalDataActivity injectPersonalDataActivity(PersonalDataActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new PersonalDataPresenter());

        return instance;
    }


    private PersonalReportActivity injectPersonalReportActivity(PersonalReportActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new PersonalReportPresenter());

        return instance;
    }

    private ProblemActivity injectProblemActivity(ProblemActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new ProblemPresenter());

        return instance;
    }


    /**
     * RechargeActivity gets a new RechargePresenter on every inject call.
     */
    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RechargePresenter());

        return instance;
    }


    /**
     * MuteActivity gets RoomMutePresenter, and OpenGuardActivity below gets
     * RoomOpenGuardPresenter; both come from the room presenter package.
     */
    private MuteActivity injectMuteActivity(MuteActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RoomMutePresenter());

        return instance;
    }


    private OpenGuardActivity injectOpenGuardActivity(OpenGuardActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RoomOpenGuardPresenter());

        return instance;
    }

    /**
     * RoomMainActivity gets RoomMainPresenter. Because a new one is built on each call, injecting
     * the same room screen twice swaps its presenter for a fresh instance.
     */
    private RoomMainActivity injectRoomMainActivity(RoomMainActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RoomMainPresenter());

        return instance;
    }


    /**
     * BindPhoneActivity and SettingActivty below get presenters from the setting presenter
     * package; the activity name is spelled SettingActivty in its declaration.
     */
    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BindPhonePresenter());

        return instance;
    }

    private SettingActivty injectSettingActivty(SettingActivty instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());

        return instance;
    }


    /**
     * CheckActivity gets CheckPresenter from the start presenter package.
     */
    private CheckActivity injectCheckActivity(CheckActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new CheckPresenter());

        return instance;
    }


    /**
     * MessageCenterNewActivity gets MessageInsidePresenter from the fragment mine package rather
     * than a presenter from the message activity package.
     */
    private MessageCenterNewActivity injectMessageCenterNewActivity(MessageCenterNewActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MessageInsidePresenter());

        return instance;
    }


    /**
     * WashingCodeActivity and WashingCodeHistoryActivity below get two different presenter types
     * from the washcode presenter package.
     */
    private WashingCodeActivity injectWashingCodeActivity(WashingCodeActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WashingCodePresenter());

        return instance;
    }

    private WashingCodeHistoryActivity injectWashingCodeHistoryActivity(WashingCodeHistoryActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WashingCodeHistoryPresenter());

        return instance;
    }


    /**
     * BindAlipayAcitivity gets BindAliPresnter; both names are spelled this way in their
     * declarations, so search for them exactly as written.
     */
    private BindAlipayAcitivity injectBindAlipayAcitivity(BindAlipayAcitivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BindAliPresnter());

        return instance;
    }


    /**
     * LotteryDetailListActivity, declared in the fragment home package, gets
     * LotteryDetailPresenter from that same package.
     */
    private LotteryDetailListActivity injectLotteryDetailListActivity(LotteryDetailListActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LotteryDetailPresenter());

        return instance;
    }

    /**
     * BindCardActivity gets BindCardPresenter, the same presenter type used by the two Bind
     * activities that follow.
     */
    private BindCardActivity injectBindCardActivity(BindCardActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BindCardPresenter());

        return instance;
    }


    /**
     * BindGoPayActivity also gets a BindCardPresenter, as a separate instance from any other
     * screen's.
     */
    private BindGoPayActivity injectBindGoPayActivity(BindGoPayActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BindCardPresenter());

        return instance;
    }


    /**
     * BindOkPayActivity likewise gets its own BindCardPresenter, so all three bind screens depend
     * on that one class.
     */
    private BindOkPayActivity injectBindOkPayActivity(BindOkPayActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new BindCardPresenter());

        return instance;
    }


    /**
     * WithdrawalDetailActivity gets WithdrawalDetailPresenter from the withdrawal presenter
     * package.
     */
    private WithdrawalDetailActivity injectWithdrawalDetailActivity(WithdrawalDetailActivity instance) {

        BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WithdrawalDetailPresenter());

        return instance;
    }


    /**
     * Collects the two dependencies. Each setter rejects null immediately and build rejects any
     * dependency that was never set, so a component can only be created with both present.
     */
    public static final class Builder {
        /**
         * Stays null until activityModule is called; a later call replaces the earlier value.
         */
        private ActivityModule activityModule;
        /**
         * Stays null until appComponent is called; build refuses to proceed while it is null.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument, so the
            // error shows up at this setter rather than later in build.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same null rejection as the module setter, applied to the AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks activityModule first, then appComponent.
         */
        public ActivityComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class, so
            // omitting activityModule fails here before appComponent is even checked.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            // If activityModule was set but appComponent was not, build fails here with the
            // AppComponent class named in the message.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            // Each build creates a new component with its own DoubleCheck provider, so the
            // Activity is cached per component, never across components.
            return new DaggerActivityComponent(this);
        }
    }
}
