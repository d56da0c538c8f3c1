/*
 * Connects BettingGameFragment's annotated view fields and its click handler to a layout. The
 * constructor looks up each required view in the source layout, assigns it to the fragment, and
 * attaches debounced click listeners to the two selector layouts, which forward to the fragment's
 * onClick. unbind reverses this: it clears the fragment's fields and the listeners and drops the
 * target, and it can run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BettingGameFragment_ViewBinding implements Unbinder {
  private BettingGameFragment target;

  private View view7f0a027a;

  private View view7f0a0279;

  @UiThread
  public BettingGameFragment_ViewBinding(final BettingGameFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails, reporting the given field description, if the id is missing or the
    // view has a different type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_select_time, "field 'layoutSelectTime' and method 'onClick'");
    target.layoutSelectTime = Utils.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
    // The clicked view is kept so that unbind can remove its listener.
    view7f0a027a = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_game, "field 'layoutSelectGame' and method 'onClick'");
    target.layoutSelectGame = Utils.castView(view, R.id.layout_select_game, "field 'layoutSelectGame'", LinearLayout.class);
    view7f0a0279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BettingGameFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvGame = null;
    target.recycler = null;
    target.smartRefresh = null;
    target.layoutSelectTime = null;
    target.layoutSelectGame = null;
    target.layout = null;

    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
  }
}
