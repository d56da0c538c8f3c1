/*
 * Binds MainActivity's fragment container, bottom navigation bar and game icon views from a root
 * view into its fields. The unbind method nulls those fields and drops the activity reference. A
 * missing view or a wrong view type fails at bind time with a message that names the field.
 */
package com.quanelin.myframe.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.keswe.hjhsstwo.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is used as the root to search when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", LinearLayout.class);
    target.mBottomNavigationbar = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation_bar, "field 'mBottomNavigationbar'", BottomNavigationBar.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The reference is nulled before the fields are cleared, so a second unbind throws instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragmentContainer = null;
    target.mBottomNavigationbar = null;
    target.gameIcon = null;
  }
}
