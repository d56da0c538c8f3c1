/*
 * Links each fragment of the app to a new presenter and supplies one Activity per component, as an
 * implementation of FragmentComponent. A caller gets a Builder, sets a FragmentModule and an
 * AppComponent, and calls build. build rejects a missing part, then the private constructor runs
 * initialize, which wraps the module's activity factory in a caching provider. After that, each
 * public inject overload forwards to a private helper. The helper creates a new presenter and
 * passes it, with the fragment, to BaseMvpFragment_MembersInjector.injectMPresenter. The only
 * state a component holds is the Activity provider, which getActivity reads.
 */
package com.quanelin.myframe.dragger.component;

import android.app.Activity;

import com.quanelin.myframe.base.BaseMvpFragment_MembersInjector;
import com.quanelin.myframe.dragger.module.FragmentModule;
import com.quanelin.myframe.dragger.module.FragmentModule_ProvideActivityFactory;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGuardBuyPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomRankingPresenter;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.presenter.ChessDiscountPresenter;
import com.quanelin.myframe.ui.fragment.action.presenter.ChildActionPresenter;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskActionPresenter;
import com.quanelin.myframe.ui.fragment.action.presenter.TaskDiscountPresenter;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import com.quanelin.myframe.ui.fragment.game.GameFragment;
import com.quanelin.myframe.ui.fragment.game.HowToPayFragment;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;
import com.quanelin.myframe.ui.fragment.game.presenter.GameFollowPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.GamePresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.HowToPayPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.LottertPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.MyBetPresenter;
import com.quanelin.myframe.ui.fragment.game.presenter.OpenLotteryDetailPresenter;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.home.presenter.HotPresenter;
import com.quanelin.myframe.ui.fragment.home.presenter.RunLotteryPresenter;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;
import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;
import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageInsideFragment;
import com.quanelin.myframe.ui.fragment.mine.MessageNoticeFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;
import com.quanelin.myframe.ui.fragment.mine.VipDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.MarketToBuyPresenter;
import com.quanelin.myframe.ui.fragment.mine.market.presenter.OrderPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.BettingGamePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.CustomerPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionAchievementsPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionForMePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionGetMoneyPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageInsidePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.MessageNoticePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.MinePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.PersonalPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeDetailPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeIntoPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.SafeOutPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipDetailPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.VipPrivilegePresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.WashingCadeFragmentPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalCardPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalDetailPresenter;
import com.quanelin.myframe.ui.fragment.mine.presenter.WithdrawalSelfPresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlinePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.OnlineRechargePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.PersonRechargePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.USDTPresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlinePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.UnlineRechargePresenter;
import com.quanelin.myframe.ui.fragment.mine.recharge.presenter.VIPPayPresenter;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.SkinPresenter;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntableDetailPresenter;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntableMyPresenter;
import com.quanelin.myframe.ui.fragment.room.wheel.presenter.TurntablePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only through Builder.build because the constructor is private. Each instance has
 * its own Activity cache, so two components never share a cached Activity, even when they are
 * built from the same module.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Assigned once in initialize and never reassigned. DoubleCheck calls the module factory on
     * the first get() and returns that same object on every later get(). It locks so that
     * concurrent first calls still produce a single instance.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * By the time this runs, build has already checked that both arguments are non-null.
     * initialize must run here, before any getActivity call, or provideActivityProvider would
     * still be null and getActivity would throw.
     */
    private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
        initialize(fragmentModuleParam, appComponentParam);
    }

    /**
     * Each call returns a new, empty Builder, so values set on one builder never leak into
     * another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The factory is wrapped here but not invoked. The module is asked for its Activity only on
     * the first getActivity call, and the wrapper keeps that result for the life of this
     * component.
     */
    private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
        this.provideActivityProvider =
                DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
    }

    /**
     * Every helper below follows the same pattern. It builds a fresh presenter with a no-argument
     * constructor, passes it with the fragment to the shared member injector, and returns that
     * same fragment. No presenter is cached, so injecting one fragment twice supplies two distinct
     * presenter objects.
     */
    private PersonalReportFragment injectPersonalReportFragment(PersonalReportFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new PersonalPresenter());
        return instance;
    }

    /**
     * The presenter takes no constructor arguments, so nothing from the module, the AppComponent
     * or the cached Activity reaches it through this component.
     */
    private HowToPayFragment injectHowToPayFragment(HowToPayFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new HowToPayPresenter());
        return instance;
    }

    /**
     * A new ExtensionForMePresenter is created per call. Fragments of this type never share a
     * presenter, even when several exist at once.
     */
    private ExtensionForMeFragment injectExtensionForMeFragment(ExtensionForMeFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new ExtensionForMePresenter());
        return instance;
    }

    /**
     * To give this fragment a different presenter type, change only the constructor call on the
     * next line. The public inject overload for this fragment needs no change.
     */
    private OpenLotteryDetailFragment injectOpenLotteryDetailFragment(OpenLotteryDetailFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new OpenLotteryDetailPresenter());
        return instance;
    }

    /**
     * The presenter is built before the injector runs. An exception thrown by its constructor
     * therefore leaves the fragment untouched.
     */
    private MessageInsideFragment injectMessageInsideFragment(MessageInsideFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MessageInsidePresenter());
        return instance;
    }

    /**
     * Creates a LottertPresenter with the class name spelled exactly as declared. This line is the
     * only place where this component pairs that presenter with LottertFragment.
     */
    private LottertFragment injectLottertFragment(LottertFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new LottertPresenter());
        return instance;
    }

    /**
     * The presenter class here is WashingCadeFragmentPresenter. Its name does not follow the
     * fragment-name-plus-Presenter form used by most other helpers, so searching by the fragment
     * name alone will not find it.
     */
    private WashingCadeFragment injectWashingCadeFragment(WashingCadeFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new WashingCadeFragmentPresenter());
        return instance;
    }

    /**
     * Same construction as the helpers above. The returned fragment is the argument itself, not a
     * copy.
     */
    private MessageNoticeFragment injectMessageNoticeFragment(MessageNoticeFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MessageNoticePresenter());
        return instance;
    }

    /**
     * A fresh VipDetailPresenter is made each time, so state kept inside a presenter does not
     * carry over when a new fragment of this type is injected.
     */
    private VipDetailFragment injectVipDetailFragment(VipDetailFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new VipDetailPresenter());
        return instance;
    }

    /**
     * Paired with SafeIntoPresenter. The fragment's other dependencies, if any, are not handled by
     * this component.
     */
    private SafeIntoFragment injectSafeIntoFragment(SafeIntoFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new SafeIntoPresenter());
        return instance;
    }

    /**
     * The fragment is WithdrawalDetailsFragment (plural) and the presenter is
     * WithdrawalDetailPresenter (singular). Keep both spellings exactly as they are when editing.
     */
    private WithdrawalDetailsFragment injectWithdrawalDetailsFragment(WithdrawalDetailsFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new WithdrawalDetailPresenter());
        return instance;
    }

    /**
     * The presenter is created with new rather than obtained from a provider, so it has no scope
     * and is not reused anywhere.
     */
    private ChildActionFragment injectChildActionFragment(ChildActionFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new ChildActionPresenter());
        return instance;
    }

    /**
     * Paired with TaskDiscountPresenter. The same construct-and-pass pattern applies.
     */
    private TaskDiscountFragment injectTaskDiscountFragment(TaskDiscountFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TaskDiscountPresenter());
        return instance;
    }

    private ExtensionAchievementsFragment injectExtensionAchievementsFragment(ExtensionAchievementsFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new ExtensionAchievementsPresenter());
        return instance;
    }

    /**
     * Each RunLotteryFragment gets its own RunLotteryPresenter. Two of these fragments on screen
     * at once hold separate presenters.
     */
    private RunLotteryFragment injectRunLotteryFragment(RunLotteryFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new RunLotteryPresenter());
        return instance;
    }

    private HotFragment injectHotFragment(HotFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new HotPresenter());
        return instance;
    }

    /**
     * A FollowPresenter is built here and also in injectFragmentRightRoomTab. The two helpers
     * create separate instances, so no presenter state passes between those fragments through this
     * component.
     */
    private FollowFragment injectFollowFragment(FollowFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new FollowPresenter());
        return instance;
    }

    private TaskActionFragment injectTaskActionFragment(TaskActionFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TaskActionPresenter());
        return instance;
    }

    /**
     * Paired with WithdrawalCardPresenter. A new one is created per call.
     */
    private WithdrawalCardFragment injectWithdrawalCardFragment(WithdrawalCardFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new WithdrawalCardPresenter());
        return instance;
    }

    private VipPrivilegeFragment injectVipPrivilegeFragment(VipPrivilegeFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new VipPrivilegePresenter());
        return instance;
    }

    /**
     * A new GameFollowPresenter is created per call. It is a different class from the
     * FollowPresenter used for FollowFragment.
     */
    private GameFollowFragment injectGameFollowFragment(GameFollowFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new GameFollowPresenter());
        return instance;
    }

    private MyBetFragment injectMyBetFragment(MyBetFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MyBetPresenter());
        return instance;
    }

    /**
     * Paired with GamePresenter. Repeating inject on the same GameFragment replaces nothing in
     * this component, because the component keeps no record of what it has injected.
     */
    private GameFragment injectGameFragment(GameFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new GamePresenter());
        return instance;
    }

    private BettingGameFragment injectBettingGameFragment(BettingGameFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new BettingGamePresenter());
        return instance;
    }

    /**
     * MineFragment receives a fresh MinePresenter. Like every helper here, it ignores the cached
     * Activity.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
        return instance;
    }

    private ChessDiscountFragment injectChessDiscountFragment(ChessDiscountFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new ChessDiscountPresenter());
        return instance;
    }

    /**
     * Paired with WithdrawalSelfPresenter. The same pattern applies.
     */
    private WithdrawalSelfFragment injectWithdrawalSelfFragment(WithdrawalSelfFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new WithdrawalSelfPresenter());
        return instance;
    }

    /**
     * LiveFragment is paired with RoomMainPresenter from the room activity package rather than
     * with a presenter from the live fragment package. This line is the only place in the
     * component that makes that choice.
     */
    private LiveFragment injectLiveFragment(LiveFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new RoomMainPresenter());
        return instance;
    }

    private ExtensionGetMoneyFragment injectExtensionGetMoneyFragment(ExtensionGetMoneyFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new ExtensionGetMoneyPresenter());
        return instance;
    }

    /**
     * Paired with CustomerPresenter, created fresh per call.
     */
    private CustomerFragment injectCustomerFragment(CustomerFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CustomerPresenter());
        return instance;
    }

    private SafeDetailFragment injectSafeDetailFragment(SafeDetailFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new SafeDetailPresenter());
        return instance;
    }

    /**
     * PersonFragment is paired with PersonRechargePresenter. The presenter name differs from the
     * fragment name, so look here when tracing which presenter this fragment uses.
     */
    private PersonFragment injectPersonFragment(PersonFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new PersonRechargePresenter());
        return instance;
    }

    private SafeOutFragment injectSafeOutFragment(SafeOutFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new SafeOutPresenter());
        return instance;
    }

    /**
     * Paired with OrderPresenter from the market presenter package.
     */
    private OrderFragment injectOrderFragment(OrderFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new OrderPresenter());
        return instance;
    }

    /**
     * A separate MarketToBuyPresenter instance is built for each fragment and each call.
     */
    private MarketToBuyFragment injectMarketToBuyFragment(MarketToBuyFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MarketToBuyPresenter());
        return instance;
    }

    private MarketToSelFragment injectMarketToSelFragment(MarketToSelFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MarketToBuyPresenter());
        return instance;
    }

    /**
     * The recharge helpers from here on all use no-argument presenters from the recharge presenter
     * package.
     */
    private OnlineFragment injectOnlineFragment(OnlineFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new OnlinePresenter());
        return instance;
    }

    private OnlineRechargeFragment injectOnlineRechargeFragment(OnlineRechargeFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new OnlineRechargePresenter());
        return instance;
    }

    private UnlineRechargeFragment injectUnlineRechargeFragment(UnlineRechargeFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new UnlineRechargePresenter());
        return instance;
    }

    private UnlineFragment injectUnlineFragment(UnlineFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new UnlinePresenter());
        return instance;
    }

    /**
     * Paired with USDTPresenter. Class names are case-sensitive, so USDT stays upper case in both
     * types.
     */
    private USDTFragment injectUSDTFragment(USDTFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new USDTPresenter());
        return instance;
    }

    private VIPPayFragment injectVIPPayFragment(VIPPayFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new VIPPayPresenter());
        return instance;
    }

    /**
     * The wheel helpers, from here to injectTurntableDetailFragment, each build one presenter from
     * the wheel presenter package.
     */
    private SkinFragment injectSkinFragment(SkinFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new SkinPresenter());
        return instance;
    }

    private TurntableFragment injectTurntableFragment(TurntableFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TurntablePresenter());
        return instance;
    }

    private TurntableMyFragment injectTurntableMyFragment(TurntableMyFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TurntableMyPresenter());
        return instance;
    }

    private TurntableDetailFragment injectTurntableDetailFragment(TurntableDetailFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TurntableDetailPresenter());
        return instance;
    }

    /**
     * FragmentOpenGuard is paired with RoomGuardBuyPresenter from the room activity package. The
     * fragment's name does not reveal that pairing.
     */
    private FragmentOpenGuard injectFragmentOpenGuard(FragmentOpenGuard instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new RoomGuardBuyPresenter());
        return instance;
    }

    /**
     * FragmentRoomRanking gets a RoomRankingPresenter from the room activity package.
     */
    private FragmentRoomRanking injectFragmentRoomRanking(FragmentRoomRanking instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new RoomRankingPresenter());
        return instance;
    }

    /**
     * Uses the same presenter type as injectFollowFragment, but as a new instance, so
     * FragmentRightRoomTab and FollowFragment never share one through this component.
     */
    private FragmentRightRoomTab injectFragmentRightRoomTab(FragmentRightRoomTab instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, new FollowPresenter());
        return instance;
    }

    /**
     * Each public overload only delegates to its private helper and discards the returned
     * fragment. Java picks the overload from the argument's compile-time type. A variable whose
     * declared type matches no overload will not compile, and a subclass of a listed fragment
     * falls back to its parent's overload and presenter.
     */
    @Override
    public void inject(PersonalReportFragment fragment) {
        injectPersonalReportFragment(fragment);
    }

    @Override
    public void inject(HowToPayFragment fragment) {
        injectHowToPayFragment(fragment);
    }

    @Override
    public void inject(ExtensionForMeFragment fragment) {
        injectExtensionForMeFragment(fragment);
    }

    @Override
    public void inject(OpenLotteryDetailFragment fragment) {
        injectOpenLotteryDetailFragment(fragment);
    }

    @Override
    public void inject(MessageInsideFragment fragment) {
        injectMessageInsideFragment(fragment);
    }

    @Override
    public void inject(LottertFragment fragment) {
        injectLottertFragment(fragment);
    }

    @Override
    public void inject(WashingCadeFragment fragment) {
        injectWashingCadeFragment(fragment);
    }

    @Override
    public void inject(MessageNoticeFragment fragment) {
        injectMessageNoticeFragment(fragment);
    }

    @Override
    public void inject(VipDetailFragment fragment) {
        injectVipDetailFragment(fragment);
    }

    @Override
    public void inject(SafeIntoFragment fragment) {
        injectSafeIntoFragment(fragment);
    }

    @Override
    public void inject(WithdrawalDetailsFragment fragment) {
        injectWithdrawalDetailsFragment(fragment);
    }

    @Override
    public void inject(ChildActionFragment fragment) {
        injectChildActionFragment(fragment);
    }

    @Override
    public void inject(TaskDiscountFragment fragment) {
        injectTaskDiscountFragment(fragment);
    }

    @Override
    public void inject(ExtensionAchievementsFragment fragment) {
        injectExtensionAchievementsFragment(fragment);
    }

    @Override
    public void inject(RunLotteryFragment fragment) {
        injectRunLotteryFragment(fragment);
    }

    /**
     * Calling this before the fragment uses its presenter is the caller's job. The component does
     * not check whether the fragment was already injected.
     */
    @Override
    public void inject(HotFragment fragment) {
        injectHotFragment(fragment);
    }

    @Override
    public void inject(FollowFragment fragment) {
        injectFollowFragment(fragment);
    }

    @Override
    public void inject(TaskActionFragment fragment) {
        injectTaskActionFragment(fragment);
    }

    @Override
    public void inject(WithdrawalCardFragment fragment) {
        injectWithdrawalCardFragment(fragment);
    }

    @Override
    public void inject(VipPrivilegeFragment fragment) {
        injectVipPrivilegeFragment(fragment);
    }

    @Override
    public void inject(GameFollowFragment fragment) {
        injectGameFollowFragment(fragment);
    }

    @Override
    public void inject(MyBetFragment fragment) {
        injectMyBetFragment(fragment);
    }

    @Override
    public void inject(GameFragment fragment) {
        injectGameFragment(fragment);
    }

    @Override
    public void inject(BettingGameFragment fragment) {
        injectBettingGameFragment(fragment);
    }

    @Override
    public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
    }

    @Override
    public void inject(ChessDiscountFragment fragment) {
        injectChessDiscountFragment(fragment);
    }

    @Override
    public void inject(WithdrawalSelfFragment fragment) {
        injectWithdrawalSelfFragment(fragment);
    }

    /**
     * This overload leads to RoomMainPresenter, not to a live-named presenter. See
     * injectLiveFragment.
     */
    @Override
    public void inject(LiveFragment fragment) {
        injectLiveFragment(fragment);
    }

    @Override
    public void inject(ExtensionGetMoneyFragment fragment) {
        injectExtensionGetMoneyFragment(fragment);
    }

    @Override
    public void inject(CustomerFragment fragment) {
        injectCustomerFragment(fragment);
    }

    @Override
    public void inject(SafeDetailFragment fragment) {
        injectSafeDetailFragment(fragment);
    }

    @Override
    public void inject(SafeOutFragment fragment) {
        injectSafeOutFragment(fragment);
    }

    @Override
    public void inject(OrderFragment fragment) {
        injectOrderFragment(fragment);
    }

    @Override
    public void inject(MarketToBuyFragment fragment) {
        injectMarketToBuyFragment(fragment);
    }

    @Override
    public void inject(MarketToSelFragment fragment) {
        injectMarketToSelFragment(fragment);
    }

    @Override
    public void inject(OnlineFragment fragment) {
        injectOnlineFragment(fragment);
    }

    @Override
    public void inject(OnlineRechargeFragment fragment) {
        injectOnlineRechargeFragment(fragment);
    }

    /**
     * Overloads are not in the same order as the private helpers. Match them by parameter type,
     * not by position.
     */
    @Override
    public void inject(PersonFragment fragment) {
        injectPersonFragment(fragment);
    }

    @Override
    public void inject(UnlineRechargeFragment fragment) {
        injectUnlineRechargeFragment(fragment);
    }

    @Override
    public void inject(UnlineFragment fragment) {
        injectUnlineFragment(fragment);
    }

    @Override
    public void inject(USDTFragment fragment) {
        injectUSDTFragment(fragment);
    }

    @Override
    public void inject(VIPPayFragment fragment) {
        injectVIPPayFragment(fragment);
    }

    @Override
    public void inject(SkinFragment fragment) {
        injectSkinFragment(fragment);
    }

    @Override
    public void inject(TurntableFragment fragment) {
        injectTurntableFragment(fragment);
    }

    @Override
    public void inject(TurntableMyFragment fragment) {
        injectTurntableMyFragment(fragment);
    }

    @Override
    public void inject(TurntableDetailFragment fragment) {
        injectTurntableDetailFragment(fragment);
    }

    @Override
    public void inject(FragmentOpenGuard fragment) {
        injectFragmentOpenGuard(fragment);
    }

    @Override
    public void inject(FragmentRoomRanking fragment) {
        injectFragmentRoomRanking(fragment);
    }

    /**
     * This is the last injection entry point. It supplies a FollowPresenter, the same type that
     * the FollowFragment overload supplies.
     */
    @Override
    public void inject(FragmentRightRoomTab fragment) {
        injectFragmentRightRoomTab(fragment);
    }

    /**
     * Returns the same Activity on every call for this component, obtained from the module on the
     * first call. None of the injection helpers above read it.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Collects the two required parts. The setters may be called in any order, and a repeated call
     * replaces the earlier value, but only the values present when build runs are used.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;

        private AppComponent appComponent;

        /**
         * Private, so a Builder can only be obtained through DaggerFragmentComponent.builder().
         */
        private Builder() {
        }

        public Builder fragmentModule(FragmentModule fragmentModuleParam) {
            // Throws NullPointerException on null, so a null module is reported at this setter
            // rather than later at build.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            // Same null rule as fragmentModule. A null AppComponent fails here, before any
            // component exists.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Each call creates a new component from the current values. One builder can therefore
         * produce several components that share the same module and AppComponent objects while
         * each caches its own Activity.
         */
        public FragmentComponent build() {
            // Throws IllegalStateException naming FragmentModule if the setter was never called.
            // Because the setter rejects null, a null here can only mean it was skipped.
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            // Checked after the module, so when both parts are missing the error names
            // FragmentModule first.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFragmentComponent(fragmentModule, appComponent);
        }
    }
}
