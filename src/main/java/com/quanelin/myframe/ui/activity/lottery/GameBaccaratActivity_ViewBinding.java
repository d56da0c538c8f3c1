/*
 * Connects a GameBaccaratActivity to its layout and later releases it. The constructor finds each
 * required view by id and stores it in the activity's fields. For four views it also installs
 * click listeners that all forward the clicked view to the activity's single onClick(View). Those
 * four views are also kept in private fields, so unbind can remove their listeners after nulling
 * the activity's fields. Construction must follow setting the layout, and unbind may be called
 * only once.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class GameBaccaratActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind, which treats null as the sign that bindings were
   * already released.
   */
  private GameBaccaratActivity target;

  /**
   * This field and the three below keep the clickable views so unbind can detach their listeners;
   * only the constructor sets them.
   */
  private View imgGoRulesView;

  private View imgGoRecordView;

  private View llGoLotteryRecordView;

  private View imgBackView;

  public GameBaccaratActivity_ViewBinding(GameBaccaratActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it to call onClick.
   */
  public GameBaccaratActivity_ViewBinding(final GameBaccaratActivity target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // view is reused for each lookup that also needs a listener. Its description names both the
    // field and the method, so a missing id reports both.
    View view;
    view = Utils.findRequiredView(source, R.id.img_go_rules, "field 'img_go_rules' and method 'onClick'");
    // castView checks the type in a separate step because the same untyped View is also kept for
    // detaching the listener.
    target.img_go_rules = Utils.castView(view, R.id.img_go_rules, "field 'img_go_rules'", ImageView.class);
    imgGoRulesView = view;
    // DebouncingOnClickListener drops clicks that arrive before a re-enable it posts to the view
    // has run, then calls doClick, which passes the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is img_go_lottery_betting_record, but its view is kept in imgGoRecordView, so the
    // names differ between the two fields.
    view = Utils.findRequiredView(source, R.id.img_go_lottery_betting_record, "field 'img_go_lottery_betting_record' and method 'onClick'");
    target.img_go_lottery_betting_record = Utils.castView(view, R.id.img_go_lottery_betting_record, "field 'img_go_lottery_betting_record'", ImageView.class);
    imgGoRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Five player betting layouts bound without listeners; any clicks on them must be wired
    // elsewhere.
    target.rl_player_betting_one = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_one, "field 'rl_player_betting_one'", RelativeLayout.class);
    target.rl_player_betting_two = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_two, "field 'rl_player_betting_two'", RelativeLayout.class);
    target.rl_player_betting_three = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_three, "field 'rl_player_betting_three'", RelativeLayout.class);
    target.rl_player_betting_four = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_four, "field 'rl_player_betting_four'", RelativeLayout.class);
    target.rl_player_betting_five = Utils.findRequiredViewAsType(source, R.id.rl_player_betting_five, "field 'rl_player_betting_five'", RelativeLayout.class);
    // Bound as a LinearLayout, so this id in the layout must stay a LinearLayout or a subclass of
    // it.
    view = Utils.findRequiredView(source, R.id.ll_go_lottery_record, "field 'll_go_lottery_record' and method 'onClick'");
    target.ll_go_lottery_record = Utils.castView(view, R.id.ll_go_lottery_record, "field 'll_go_lottery_record'", LinearLayout.class);
    llGoLotteryRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Nine image views for the baijiale images, bound by type only.
    target.img_baijiale1 = Utils.findRequiredViewAsType(source, R.id.img_baijiale1, "field 'img_baijiale1'", ImageView.class);
    target.img_baijiale2 = Utils.findRequiredViewAsType(source, R.id.img_baijiale2, "field 'img_baijiale2'", ImageView.class);
    target.img_baijiale3 = Utils.findRequiredViewAsType(source, R.id.img_baijiale3, "field 'img_baijiale3'", ImageView.class);
    target.img_baijiale4 = Utils.findRequiredViewAsType(source, R.id.img_baijiale4, "field 'img_baijiale4'", ImageView.class);
    target.img_baijiale5 = Utils.findRequiredViewAsType(source, R.id.img_baijiale5, "field 'img_baijiale5'", ImageView.class);
    target.img_baijiale6 = Utils.findRequiredViewAsType(source, R.id.img_baijiale6, "field 'img_baijiale6'", ImageView.class);
    target.img_baijiale7 = Utils.findRequiredViewAsType(source, R.id.img_baijiale7, "field 'img_baijiale7'", ImageView.class);
    target.img_baijiale8 = Utils.findRequiredViewAsType(source, R.id.img_baijiale8, "field 'img_baijiale8'", ImageView.class);
    target.img_baijiale9 = Utils.findRequiredViewAsType(source, R.id.img_baijiale9, "field 'img_baijiale9'", ImageView.class);
    target.fl_commonGameBettingView = Utils.findRequiredViewAsType(source, R.id.fl_commonGameBettingView, "field 'fl_commonGameBettingView'", FrameLayout.class);
    target.img_betting_statue = Utils.findRequiredViewAsType(source, R.id.img_betting_statue, "field 'img_betting_statue'", ImageView.class);
    target.img_sound = Utils.findRequiredViewAsType(source, R.id.img_sound, "field 'img_sound'", ImageView.class);
    target.rl_betting_amount_player_one = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_one, "field 'rl_betting_amount_player_one'", RelativeLayout.class);
    target.rl_betting_amount_player_two = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_two, "field 'rl_betting_amount_player_two'", RelativeLayout.class);
    target.rl_betting_amount_player_three = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_three, "field 'rl_betting_amount_player_three'", RelativeLayout.class);
    target.rl_betting_amount_player_four = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_four, "field 'rl_betting_amount_player_four'", RelativeLayout.class);
    target.rl_betting_amount_player_five = Utils.findRequiredViewAsType(source, R.id.rl_betting_amount_player_five, "field 'rl_betting_amount_player_five'", RelativeLayout.class);
    target.tv_player_select_one = Utils.findRequiredViewAsType(source, R.id.tv_player_select_one, "field 'tv_player_select_one'", TextView.class);
    target.tv_player_select_two = Utils.findRequiredViewAsType(source, R.id.tv_player_select_two, "field 'tv_player_select_two'", TextView.class);
    target.tv_player_select_three = Utils.findRequiredViewAsType(source, R.id.tv_player_select_three, "field 'tv_player_select_three'", TextView.class);
    target.tv_player_select_four = Utils.findRequiredViewAsType(source, R.id.tv_player_select_four, "field 'tv_player_select_four'", TextView.class);
    target.tv_player_select_five = Utils.findRequiredViewAsType(source, R.id.tv_player_select_five, "field 'tv_player_select_five'", TextView.class);
    target.tv_player_odd_one = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_one, "field 'tv_player_odd_one'", TextView.class);
    target.tv_player_odd_two = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_two, "field 'tv_player_odd_two'", TextView.class);
    target.tv_player_odd_three = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_three, "field 'tv_player_odd_three'", TextView.class);
    target.tv_player_odd_four = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_four, "field 'tv_player_odd_four'", TextView.class);
    target.tv_player_odd_five = Utils.findRequiredViewAsType(source, R.id.tv_player_odd_five, "field 'tv_player_odd_five'", TextView.class);
    target.tv_betting_amount_big = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_big, "field 'tv_betting_amount_big'", TextView.class);
    target.tv_betting_amount_small = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_small, "field 'tv_betting_amount_small'", TextView.class);
    target.tv_betting_amount_odd = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_odd, "field 'tv_betting_amount_odd'", TextView.class);
    target.tv_betting_amount_even = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_even, "field 'tv_betting_amount_even'", TextView.class);
    target.tv_betting_amount_tie = Utils.findRequiredViewAsType(source, R.id.tv_betting_amount_tie, "field 'tv_betting_amount_tie'", TextView.class);
    // img_back has only a click method and no activity field. The description therefore mentions
    // just the method, and the view is held only in imgBackView.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GameBaccaratActivity target = this.target;
    // A second unbind call fails here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity. img_back is absent because it has no
    // field there.
    target.tv_time = null;
    target.img_go_rules = null;
    target.img_go_lottery_betting_record = null;
    target.rl_player_betting_one = null;
    target.rl_player_betting_two = null;
    target.rl_player_betting_three = null;
    target.rl_player_betting_four = null;
    target.rl_player_betting_five = null;
    target.ll_go_lottery_record = null;
    target.img_baijiale1 = null;
    target.img_baijiale2 = null;
    target.img_baijiale3 = null;
    target.img_baijiale4 = null;
    target.img_baijiale5 = null;
    target.img_baijiale6 = null;
    target.img_baijiale7 = null;
    target.img_baijiale8 = null;
    target.img_baijiale9 = null;
    target.fl_commonGameBettingView = null;
    target.img_betting_statue = null;
    target.img_sound = null;
    target.rl_betting_amount_player_one = null;
    target.rl_betting_amount_player_two = null;
    target.rl_betting_amount_player_three = null;
    target.rl_betting_amount_player_four = null;
    target.rl_betting_amount_player_five = null;
    target.tv_player_select_one = null;
    target.tv_player_select_two = null;
    target.tv_player_select_three = null;
    target.tv_player_select_four = null;
    target.tv_player_select_five = null;
    target.tv_player_odd_one = null;
    target.tv_player_odd_two = null;
    target.tv_player_odd_three = null;
    target.tv_player_odd_four = null;
    target.tv_player_odd_five = null;
    target.tv_betting_amount_big = null;
    target.tv_betting_amount_small = null;
    target.tv_betting_amount_odd = null;
    target.tv_betting_amount_even = null;
    target.tv_betting_amount_tie = null;

    // Clearing each listener removes the anonymous class that captured the activity, so the views
    // no longer keep it reachable. The private view fields are then dropped as well.
    imgGoRulesView.setOnClickListener(null);
    imgGoRulesView = null;
    imgGoRecordView.setOnClickListener(null);
    imgGoRecordView = null;
    llGoLotteryRecordView.setOnClickListener(null);
    llGoLotteryRecordView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
