/*
 * Connects OriginalLotteryActivity's annotated fields to views in its layout and sends clicks on
 * the back view and the right header view to the activity's onClick. The one-argument constructor
 * uses the window's decor view as the root, so it needs the content view to be set already. Each
 * lookup fails when a view is missing or has the wrong type. unbind clears every field and both
 * click listeners and may run only once.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class OriginalLotteryActivity_ViewBinding implements Unbinder {
  private OriginalLotteryActivity target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View view2131361903;

  /**
   * Kept so unbind can remove the right header view's click listener.
   */
  private View view2131362270;

  public OriginalLotteryActivity_ViewBinding(OriginalLotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OriginalLotteryActivity_ViewBinding(final OriginalLotteryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361903 = view;
    // The debouncing listener drops clicks that come in quick succession and passes the tapped
    // view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    view = Utils.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onClick'");
    target.headRight = Utils.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    view2131362270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.lotteryRecycler = Utils.findRequiredViewAsType(source, R.id.lottery_recycler, "field 'lotteryRecycler'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, com.allen.library.R.id.container, "field 'container'", LinearLayout.class);
    target.bqqs = Utils.findRequiredViewAsType(source, R.id.bqqs, "field 'bqqs'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.lottery_time = Utils.findRequiredViewAsType(source, R.id.lottery_time, "field 'lottery_time'", TextView.class);
  }

  @Override
  public void unbind() {
    OriginalLotteryActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.lotteryRecycler = null;
    target.container = null;
    target.bqqs = null;
    target.radioGroup = null;
    target.lottery_time = null;

    view2131361903.setOnClickListener(null);
    view2131361903 = null;
    view2131362270.setOnClickListener(null);
    view2131362270 = null;
  }
}
