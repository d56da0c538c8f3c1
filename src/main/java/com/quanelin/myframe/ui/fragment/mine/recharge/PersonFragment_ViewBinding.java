/*
 * A ButterKnife binding for PersonFragment. The constructor finds every bound view in the inflated
 * root and assigns it to the fragment's fields. It also attaches click listeners for the copy and
 * notice views, which forward to the fragment's onClick. unbind clears the fields, removes both
 * listeners and may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  /**
   * Kept so unbind can remove the copy view's click listener.
   */
  private View view7f0a0101;

  /**
   * Kept so unbind can remove the notice view's click listener.
   */
  private View view7f0a03ad;

  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    target.recyclerLine = Utils.findRequiredViewAsType(source, R.id.recycler_line, "field 'recyclerLine'", RecyclerView.class);
    target.chargeAccount = Utils.findRequiredViewAsType(source, R.id.charge_account, "field 'chargeAccount'", TextView.class);
    // The view is found once and then both cast into the field and given the listener, so both
    // refer to the same view.
    view7f0a0101 = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
    target.copy = Utils.castView(view7f0a0101, R.id.copy, "field 'copy'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until a reset posted on the main thread has
    // run, so a fast double tap reaches onClick once.
    view7f0a0101.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_content_one = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_one, "field 'tv_pay_content_one'", TextView.class);
    view7f0a03ad = Utils.findRequiredView(source, R.id.recharge_notice, "field 'recharge_notice' and method 'onClick'");
    target.recharge_notice = Utils.castView(view7f0a03ad, R.id.recharge_notice, "field 'recharge_notice'", TextView.class);
    // Same debounced forwarding for the notice view; onClick tells the two apart by view id.
    view7f0a03ad.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLine = null;
    target.chargeAccount = null;
    target.copy = null;
    target.tv_pay_content_one = null;
    target.recharge_notice = null;
    target.layout = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // listeners.
    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
    view7f0a03ad.setOnClickListener(null);
    view7f0a03ad = null;
  }
}
