/*
 * Declares the fragment-scoped injector. Dagger generates an implementation that can only be built
 * with an AppComponent instance and a FragmentModule. Bindings scoped with FragmentScope live as
 * long as that component instance. Each inject overload fills the @Inject fields of one concrete
 * fragment class, so a fragment must be listed here before its injected fields get values.
 */
package com.quanelin.myframe.dragger.component;

import android.app.Activity;

import com.quanelin.myframe.dragger.FragmentScope;
import com.quanelin.myframe.dragger.module.FragmentModule;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;
import com.quanelin.myframe.ui.fragment.game.GameFragment;
import com.quanelin.myframe.ui.fragment.game.HowToPayFragment;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.RunLotteryFragment;
import com.quanelin.myframe.ui.fragment.live.FollowFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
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
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import com.quanelin.myframe.ui.fragment.room.wheel.SkinFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDetailFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableMyFragment;

import dagger.Component;

/**
 * @description Fragment注入器
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Exposes the Activity binding to callers. FragmentModule supplies it through
     * FragmentModule_ProvideActivityFactory, which rejects a null result.
     */
    Activity getActivity();

    /**
     * Dagger picks the overload by the argument's declared type. A subclass passed to its parent's
     * overload gets only the parent's injected fields, so each concrete fragment needs its own
     * method.
     */
    void inject(ChessDiscountFragment chessDiscountFragment);
    /**
     * The declared type, not the parameter name, decides which class this method member-injects.
     * The same holds for the next two methods.
     */
    void inject(ChildActionFragment chessDiscountFragment);
    void inject(TaskActionFragment chessDiscountFragment);
    void inject(TaskDiscountFragment chessDiscountFragment);


    void inject(GameFollowFragment gameFollowFragment);
    void inject(GameFragment gameFragment);
    void inject(HowToPayFragment howToPayFragment);
    void inject(LottertFragment lottertFragment);
    void inject(MyBetFragment myBetFragment);
    void inject(OpenLotteryDetailFragment openLotteryDetailFragment);


    /**
     * Home screen fragments, injected the same way as the groups above.
     */
    void inject(HotFragment hotFragment);
    void inject(RunLotteryFragment runLotteryFragment);

    /**
     * Live package fragments. Each one calls the matching overload with itself as the argument.
     */
    void inject(FollowFragment followFragment);
    void inject(LiveFragment liveFragment);


    /**
     * Fragments from the mine package. The nested market and recharge packages follow in their own
     * groups.
     */
    void inject(BettingGameFragment bettingGameFragment);
    void inject(CustomerFragment customerFragment);
    void inject(ExtensionAchievementsFragment extensionAchievementsFragment);
    void inject(ExtensionForMeFragment extensionForMeFragment);
    void inject(ExtensionGetMoneyFragment extensionGetMoneyFragment);
    void inject(MessageInsideFragment messageInsideFragment);
    void inject(MessageNoticeFragment messageNoticeFragment);
    void inject(MineFragment mineFragment);
    void inject(PersonalReportFragment personalReportFragment);
    void inject(SafeDetailFragment safeDetailFragment);
    void inject(SafeIntoFragment safeIntoFragment);
    void inject(SafeOutFragment safeOutFragment);
    void inject(VipDetailFragment vipDetailFragment);
    void inject(VipPrivilegeFragment vipPrivilegeFragment);
    void inject(WashingCadeFragment washingCadeFragment);
    void inject(WithdrawalCardFragment withdrawalCardFragment);
    void inject(WithdrawalDetailsFragment withdrawalDetailsFragment);
    void inject(WithdrawalSelfFragment withdrawalSelfFragment);

    /**
     * Fragments in the mine.market package.
     */
    void inject(MarketToBuyFragment marketToBuyFragment);
    void inject(MarketToSelFragment marketToSelFragment);
    void inject(OrderFragment orderFragment);

    /**
     * Fragments in the mine.recharge package. Each class still needs a separate overload, even
     * where names look alike.
     */
    void inject(OnlineFragment onlineFragment);
    void inject(OnlineRechargeFragment onlineRechargeFragment);
    void inject(PersonFragment personFragment);
    void inject(USDTFragment uSDTFragment);
    void inject(UnlineFragment unlineFragment);
    void inject(UnlineRechargeFragment unlineRechargeFragment);
    void inject(VIPPayFragment vIPPayFragment);

    /**
     * Room fragments and those in the nested room.wheel package.
     */
    void inject(FragmentOpenGuard fragmentOpenGuard);
    void inject(FragmentRightRoomTab fragmentRightRoomTab);
    void inject(FragmentRoomRanking fragmentRoomRanking);
    void inject(SkinFragment skinFragment);
    void inject(TurntableDetailFragment turntableDetailFragment);
    void inject(TurntableFragment turntableFragment);
    void inject(TurntableMyFragment turntableMyFragment);


}
