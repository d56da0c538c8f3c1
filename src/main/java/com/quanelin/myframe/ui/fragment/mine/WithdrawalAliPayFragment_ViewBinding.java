/*
 * Assigns WithdrawalAliPayFragment's recycler and bing_alipay fields from the inflated layout and
 * sends taps on the bing_alipay row to the fragment's no-argument onClick. Lookups fail if a view
 * is missing or has the wrong type.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class WithdrawalAliPayFragment_ViewBinding implements Unbinder {
  private WithdrawalAliPayFragment target;

  /**
   * The row view is kept so that unbind can remove its listener.
   */
  private View bingAlipayView;

  public WithdrawalAliPayFragment_ViewBinding(final WithdrawalAliPayFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bing_alipay, "field 'bingAlipay' and method 'onClick'");
    target.bingAlipay = Utils.castView(view, R.id.bing_alipay, "field 'bingAlipay'", RelativeLayout.class);
    bingAlipayView = view;
    // Debounced so that a quick double tap opens the binding screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalAliPayFragment target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.bingAlipay = null;

    // Detaching the listener releases its captured reference to the fragment.
    bingAlipayView.setOnClickListener(null);
    bingAlipayView = null;
  }
}
