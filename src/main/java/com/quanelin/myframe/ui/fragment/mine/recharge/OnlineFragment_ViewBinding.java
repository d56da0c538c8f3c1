/*
 * Connects an OnlineFragment to its layout. The constructor finds each view by id under the given
 * root, assigns it to the matching fragment field and wires the charge button to onClick through a
 * debouncing listener. unbind clears those fields and the listener and may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class OnlineFragment_ViewBinding implements Unbinder {
  private OnlineFragment target;

  private View btnChargeView;

  public OnlineFragment_ViewBinding(final OnlineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.recyclerQudao = Utils.findRequiredViewAsType(source, R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
    target.layoutQudao = Utils.findRequiredViewAsType(source, R.id.layout_qudao, "field 'layoutQudao'", LinearLayout.class);
    target.recyclerMoney = Utils.findRequiredViewAsType(source, R.id.recycler_money, "field 'recyclerMoney'", RecyclerView.class);
    target.layoutChooseMoney = Utils.findRequiredViewAsType(source, R.id.layout_choose_money, "field 'layoutChooseMoney'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onClick'");
    target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", TextView.class);
    // Kept so unbind can remove the click listener from the button.
    btnChargeView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick burst of
    // taps triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvLimite = Utils.findRequiredViewAsType(source, R.id.tv_limite, "field 'tvLimite'", TextView.class);
    target.tv_pay_content_three = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_three, "field 'tv_pay_content_three'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerQudao = null;
    target.layoutQudao = null;
    target.recyclerMoney = null;
    target.layoutChooseMoney = null;
    target.btnCharge = null;
    target.etMoney = null;
    target.tvLimite = null;
    target.tv_pay_content_three = null;

    btnChargeView.setOnClickListener(null);
    btnChargeView = null;
  }
}
