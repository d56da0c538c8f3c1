/*
 * Binds three views from a given root view onto fields of an OpenGuardDialog and clears them again
 * on unbind. The constructor does all the lookups, and unbind may run only once per binding.
 */
package com.quanelin.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.keswe.hjhsstwo.R;

public class OpenGuardDialog_ViewBinding implements Unbinder {
  private OpenGuardDialog target;

  public OpenGuardDialog_ViewBinding(OpenGuardDialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view is of another type.
    target.bottomSheetTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_tabs, "field 'bottomSheetTabLayout'", TabLayout.class);
    target.bottomSheetViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_viewpager, "field 'bottomSheetViewPager'", ViewPager.class);
    target.ll_openGuard = Utils.findRequiredViewAsType(source, R.id.ll_openGuard, "field 'll_openGuard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenGuardDialog target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomSheetTabLayout = null;
    target.bottomSheetViewPager = null;
    target.ll_openGuard = null;
  }
}
