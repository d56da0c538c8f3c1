/*
 * Finds WithdrawalMoneyFragment's radio group and frame by id in the inflated view and stores them
 * in its fields. The lookup fails if a view is missing or has the wrong type. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class WithdrawalMoneyFragment_ViewBinding implements Unbinder {
  private WithdrawalMoneyFragment target;

  public WithdrawalMoneyFragment_ViewBinding(WithdrawalMoneyFragment target, View source) {
    this.target = target;

    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgMain = null;
    target.frameLayout = null;
  }
}
