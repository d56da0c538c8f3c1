/*
 * Binds and unbinds ActionFragment's tab strip and pager: the constructor finds both views in the
 * inflated layout and writes them into the fragment's fields, and unbind clears them once.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.keswe.hjhsstwo.R;

public class ActionFragment_ViewBinding implements Unbinder {
  private ActionFragment target;

  public ActionFragment_ViewBinding(ActionFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, naming the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActionFragment target = this.target;
    // A second unbind fails at once, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
