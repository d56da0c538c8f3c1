/*
 * Connects WithdrawalCardFragment's view fields to its inflated layout and sends clicks on the
 * bank card, GoPay and OkPay rows to the fragment's onClick. The constructor looks up each view by
 * id and fails if a view is missing or has the wrong type. It keeps the three clickable views so
 * that unbind can detach their listeners. unbind clears the fragment's fields and those listeners
 * and can run only once per binding.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class WithdrawalCardFragment_ViewBinding implements Unbinder {
  private WithdrawalCardFragment target;

  private View bingCardView;

  private View bingGopayView;

  private View bingOkpayView;

  public WithdrawalCardFragment_ViewBinding(final WithdrawalCardFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Reused for each clickable row, so each row's view is saved in its own field before the next
    // lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.bing_card, "field 'bingCard' and method 'onClick'");
    target.bingCard = Utils.castView(view, R.id.bing_card, "field 'bingCard'", RelativeLayout.class);
    bingCardView = view;
    // A debouncing listener ignores a repeat click that arrives while a previous click is still
    // being handled, which prevents opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bing_gopay, "field 'bing_gopay' and method 'onClick'");
    target.bing_gopay = Utils.castView(view, R.id.bing_gopay, "field 'bing_gopay'", RelativeLayout.class);
    bingGopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bing_okpay, "field 'bing_okpay' and method 'onClick'");
    target.bing_okpay = Utils.castView(view, R.id.bing_okpay, "field 'bing_okpay'", RelativeLayout.class);
    bingOkpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalCardFragment target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.bingCard = null;
    target.bing_gopay = null;
    target.bing_okpay = null;

    // The anonymous listeners hold the fragment, so they are removed here as well as the fields
    // being nulled.
    bingCardView.setOnClickListener(null);
    bingCardView = null;
    bingGopayView.setOnClickListener(null);
    bingGopayView = null;
    bingOkpayView.setOnClickListener(null);
    bingOkpayView = null;
  }
}
