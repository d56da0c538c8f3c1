/*
 * ButterKnife binding for GameFragment. The constructor finds the tab grid, the child frame and
 * the refresh layout by id and stores them in the fragment, and unbind sets all three back to
 * null.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.view.ZSwipeRefreshLayout;

public class GameFragment_ViewBinding implements Unbinder {
  private GameFragment target;

  public GameFragment_ViewBinding(GameFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.gameNameRecyler = Utils.findRequiredViewAsType(source, R.id.game_name_Recyler, "field 'gameNameRecyler'", RecyclerView.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", ZSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameNameRecyler = null;
    target.framelayout = null;
    target.smartRefresh = null;
  }
}
