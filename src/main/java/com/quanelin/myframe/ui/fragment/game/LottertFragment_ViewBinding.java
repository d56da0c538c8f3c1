/*
 * Binds LottertFragment's views through ButterKnife. The constructor looks up seven required views
 * in the given root and stores them in the fragment's fields. It also routes clicks on the touzhu
 * and btn_recharge views to the fragment's onClick. unbind undoes this by clearing the fields and
 * the listeners, and it may run only once per binding.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class LottertFragment_ViewBinding implements Unbinder {
  private LottertFragment target;

  /**
   * Kept only so that unbind can detach the click listener set on the touzhu view.
   */
  private View view7f0a04bb;

  /**
   * Kept only so that unbind can detach the click listener set on the btn_recharge view.
   */
  private View view7f0a00b0;

  public LottertFragment_ViewBinding(final LottertFragment target, View source) {
    this.target = target;

    View view;
    target.lotteryRecycler = Utils.findRequiredViewAsType(source, R.id.lottery_recycler, "field 'lotteryRecycler'", RecyclerView.class);
    target.tz_recycler = Utils.findRequiredViewAsType(source, R.id.tz_recycler, "field 'tz_recycler'", RecyclerView.class);
    // Looked up as a plain View first because the same view is needed both for the typed field and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.touzhu, "field 'touzhu' and method 'onClick'");
    target.touzhu = Utils.castView(view, R.id.touzhu, "field 'touzhu'", TextView.class);
    view7f0a04bb = view;
    // Debounced listener. Both clickable views call the same target.onClick, so that method must
    // tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge' and method 'onClick'");
    target.btn_recharge = Utils.castView(view, R.id.btn_recharge, "field 'btn_recharge'", TextView.class);
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LottertFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryRecycler = null;
    target.tz_recycler = null;
    target.touzhu = null;
    target.et_money = null;
    target.linearlayout = null;
    target.tv_yue = null;
    target.btn_recharge = null;

    // The listeners are removed as well as the fields because each anonymous listener captures the
    // fragment, and the views would otherwise keep holding it.
    view7f0a04bb.setOnClickListener(null);
    view7f0a04bb = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
