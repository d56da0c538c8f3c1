/*
 * Binds three views of MarketToSelFragment and wires sell_coin to the fragment's onClick through
 * DebouncingOnClickListener, which drops repeated taps that come before the previous one has been
 * handled. unbind clears the fields and the listener.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketToSelFragment_ViewBinding implements Unbinder {
  private MarketToSelFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the fragment's fields are
   * cleared.
   */
  private View view7f0a042a;

  public MarketToSelFragment_ViewBinding(final MarketToSelFragment target, View source) {
    this.target = target;

    target.recyclerSell = Utils.findRequiredViewAsType(source, R.id.recycler_sell, "field 'recyclerSell'", RecyclerView.class);
    // Lookup and cast are split so the same view can be both stored in the field and given a
    // listener.
    View view = Utils.findRequiredView(source, R.id.sell_coin, "field 'sellCoin' and method 'onClick'");
    target.sellCoin = Utils.castView(view, R.id.sell_coin, "field 'sellCoin'", LinearLayout.class);
    view7f0a042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketToSelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSell = null;
    target.sellCoin = null;
    target.smart_refresh = null;

    // Removing the listener stops a late tap from calling onClick on a fragment whose views are
    // unbound.
    view7f0a042a.setOnClickListener(null);
    view7f0a042a = null;
  }
}
