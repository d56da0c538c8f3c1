/*
 * Connects the fields of a DreamLotteryActivity to views in its layout and later lets go of them.
 * The constructor looks up each view by resource id under a root view, checks its type and stores
 * it on the activity. unbind nulls the same fields, so the activity no longer holds those views.
 * Construction must come after the layout is set, because any missing id or wrong view type fails
 * at once, and unbind may run only once per binding.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fanwe.library.view.CircleImageView;
import com.keswe.hjhsstwo.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.view.MyRecycler;

public class DreamLotteryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared by unbind, which uses the null value
   * to detect a second call.
   */
  private DreamLotteryActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the first lookup fails.
   */
  public DreamLotteryActivity_ViewBinding(DreamLotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains every id below. Each lookup throws IllegalStateException
   * naming the field when its id is absent, and the AsType variants also throw when the found view
   * is not of the given class.
   */
  public DreamLotteryActivity_ViewBinding(DreamLotteryActivity target, View source) {
    this.target = target;

    target.playerRecyclerview = Utils.findRequiredViewAsType(source, R.id.playerRecyclerview, "field 'playerRecyclerview'", RecyclerView.class);
    target.playerLinear = Utils.findRequiredViewAsType(source, R.id.playerLinear, "field 'playerLinear'", LinearLayout.class);
    // The field name does not match the id: recyclerView is bound to card_venue and must be a
    // MyRecycler, so a layout change to that id has to keep this type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_venue, "field 'recyclerView'", MyRecycler.class);
    target.userImgOne = Utils.findRequiredViewAsType(source, R.id.userImgOne, "field 'userImgOne'", ImageView.class);
    target.userImgTwo = Utils.findRequiredViewAsType(source, R.id.userImgTwo, "field 'userImgTwo'", ImageView.class);
    target.userImgThree = Utils.findRequiredViewAsType(source, R.id.userImgThree, "field 'userImgThree'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // goPlay and recyclerDisabler use findRequiredView with no type, so they are stored as plain
    // View and any view class in the layout is accepted for them.
    target.goPlay = Utils.findRequiredView(source, R.id.goPlayGame, "field 'goPlay'");
    // Several fields here take names that differ from their ids (timerCount from countdown,
    // aboutBtn from about, gameListButton from notification, exitBtn from exit, watch from
    // watching, playLinear from playLayout), so search the layout by id, not by field name.
    target.timerCount = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'timerCount'", TextView.class);
    target.aboutBtn = Utils.findRequiredViewAsType(source, R.id.about, "field 'aboutBtn'", ImageView.class);
    target.gameListButton = Utils.findRequiredViewAsType(source, R.id.notification, "field 'gameListButton'", ImageView.class);
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exitBtn'", ImageView.class);
    target.watch = Utils.findRequiredViewAsType(source, R.id.watching, "field 'watch'", TextView.class);
    target.lotteryMoney = Utils.findRequiredViewAsType(source, R.id.lotteryMoney, "field 'lotteryMoney'", CustomTextViewOutline.class);
    target.playLinear = Utils.findRequiredViewAsType(source, R.id.playLayout, "field 'playLinear'", LinearLayout.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", LinearLayout.class);
    target.timeUnknownLayout = Utils.findRequiredViewAsType(source, R.id.timeUnknownLayout, "field 'timeUnknownLayout'", SVGAImageView.class);
    target.timer15sec = Utils.findRequiredViewAsType(source, R.id.timer15sec, "field 'timer15sec'", SVGAImageView.class);
    target.seconds_timer = Utils.findRequiredViewAsType(source, R.id.seconds_timer, "field 'seconds_timer'", TextView.class);
    target.welcome_animation = Utils.findRequiredViewAsType(source, R.id.welcome_animation, "field 'welcome_animation'", SVGAImageView.class);
    target.tab_top_bg = Utils.findRequiredViewAsType(source, R.id.tab_top_bg, "field 'tab_top_bg'", LinearLayout.class);
    target.hot_pick = Utils.findRequiredViewAsType(source, R.id.hot_pick, "field 'hot_pick'", ImageView.class);
    target.top_nav = Utils.findRequiredViewAsType(source, R.id.top_nav, "field 'top_nav'", LinearLayout.class);
    target.top_nav_user = Utils.findRequiredViewAsType(source, R.id.top_nav_user, "field 'top_nav_user'", RelativeLayout.class);
    target.comfirm_choose = Utils.findRequiredViewAsType(source, R.id.comfirm_choose, "field 'comfirm_choose'", RelativeLayout.class);
    target.select1 = Utils.findRequiredViewAsType(source, R.id.select1, "field 'select1'", RelativeLayout.class);
    target.lotteryMoneySign = Utils.findRequiredViewAsType(source, R.id.lotteryMoneySign, "field 'lotteryMoneySign'", CustomTextViewOutline.class);
    target.recyclerDisabler = Utils.findRequiredView(source, R.id.recyclerDisabler, "field 'recyclerDisabler'");
    target.selected_char = Utils.findRequiredViewAsType(source, R.id.selected_char, "field 'selected_char'", RelativeLayout.class);
    target.account_name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'account_name'", TextView.class);
    target.tv_lottery_result = Utils.findRequiredViewAsType(source, R.id.tv_lottery_result, "field 'tv_lottery_result'", TextView.class);
    target.user_error = Utils.findRequiredViewAsType(source, R.id.user_error, "field 'user_error'", CircleImageView.class);
    target.collapseBtn = Utils.findRequiredViewAsType(source, R.id.collapseBtn, "field 'collapseBtn'", ImageView.class);
    target.livePlayersView = Utils.findRequiredViewAsType(source, R.id.livePlayersView, "field 'livePlayersView'", ConstraintLayout.class);
    target.watchersDataView = Utils.findRequiredViewAsType(source, R.id.watchersDataView, "field 'watchersDataView'", ConstraintLayout.class);
    target.watchersRecycler = Utils.findRequiredViewAsType(source, R.id.watchersRecycler, "field 'watchersRecycler'", RecyclerView.class);
    target.watcherLotteryWin = Utils.findRequiredViewAsType(source, R.id.watcherLotteryWin, "field 'watcherLotteryWin'", CustomTextViewOutline.class);
    target.watcherScoreBoard = Utils.findRequiredViewAsType(source, R.id.watcherScoreBoard, "field 'watcherScoreBoard'", DreamScoringBoard.class);
    target.watcher_jackpot = Utils.findRequiredViewAsType(source, R.id.watcher_jackpot, "field 'watcher_jackpot'", SVGAImageView.class);
    target.watcher_jackpot_coin = Utils.findRequiredViewAsType(source, R.id.watcher_jackpot_coin, "field 'watcher_jackpot_coin'", SVGAImageView.class);
    target.jackpot = Utils.findRequiredViewAsType(source, R.id.jackpot, "field 'jackpot'", SVGAImageView.class);
    target.jackpot_coin = Utils.findRequiredViewAsType(source, R.id.jackpot_coin, "field 'jackpot_coin'", SVGAImageView.class);
    // This id comes from the com.allen.library R class, not the app's own, so the view in the
    // layout must carry that library's id resource.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the nulling below still has an activity
    // to work on after this.target is dropped.
    DreamLotteryActivity target = this.target;
    // A second unbind call fails here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set. A field added there must also be cleared here, or the
    // activity keeps a reference to that view after unbind. No listeners were attached in this
    // binding, so clearing fields is all unbind has to undo.
    target.playerRecyclerview = null;
    target.playerLinear = null;
    target.recyclerView = null;
    target.userImgOne = null;
    target.userImgTwo = null;
    target.userImgThree = null;
    target.loading = null;
    target.goPlay = null;
    target.timerCount = null;
    target.aboutBtn = null;
    target.gameListButton = null;
    target.exitBtn = null;
    target.watch = null;
    target.lotteryMoney = null;
    target.playLinear = null;
    target.marquee = null;
    target.timeUnknownLayout = null;
    target.timer15sec = null;
    target.seconds_timer = null;
    target.welcome_animation = null;
    target.tab_top_bg = null;
    target.hot_pick = null;
    target.top_nav = null;
    target.top_nav_user = null;
    target.comfirm_choose = null;
    target.select1 = null;
    target.lotteryMoneySign = null;
    target.recyclerDisabler = null;
    target.selected_char = null;
    target.account_name = null;
    target.tv_lottery_result = null;
    target.user_error = null;
    target.collapseBtn = null;
    target.livePlayersView = null;
    target.watchersDataView = null;
    target.watchersRecycler = null;
    target.watcherLotteryWin = null;
    target.watcherScoreBoard = null;
    target.watcher_jackpot = null;
    target.watcher_jackpot_coin = null;
    target.jackpot = null;
    target.jackpot_coin = null;
    target.layout = null;
  }
}
