/*
 * ButterKnife binding for GameFollowFragment. The constructor finds the grid RecyclerView and the
 * ConstraintLayout by id and stores them in the fragment's fields, and unbind clears those fields.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class GameFollowFragment_ViewBinding implements Unbinder {
  private GameFollowFragment target;

  public GameFollowFragment_ViewBinding(GameFollowFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the text names the field in that
    // error.
    target.recyclerHotFollow = Utils.findRequiredViewAsType(source, R.id.recycler_hot_follow, "field 'recyclerHotFollow'", RecyclerView.class);
    target.llGame = Utils.findRequiredViewAsType(source, R.id.cl_game, "field 'llGame'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GameFollowFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHotFollow = null;
    target.llGame = null;
  }
}
