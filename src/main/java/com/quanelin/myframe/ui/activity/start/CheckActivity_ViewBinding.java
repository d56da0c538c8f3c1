/*
 * Binds CheckActivity's four view fields (layout, tvBanben, checkPro, check_img) from a root view
 * and clears them on unbind. The one-argument constructor uses the window's decor view as that
 * root, so it must run after the content view exists.
 */
package com.quanelin.myframe.ui.activity.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.R;

public class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  public CheckActivity_ViewBinding(CheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckActivity_ViewBinding(CheckActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if an id is missing or
    // has another type. The first id comes from a different R class than the other three.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, com.keswe.hjhsstwo.R.id.tv_check_banben, "field 'tvBanben'", TextView.class);
    target.checkPro = Utils.findRequiredViewAsType(source, com.keswe.hjhsstwo.R.id.check_pro, "field 'checkPro'", ProgressBar.class);
    target.check_img = Utils.findRequiredViewAsType(source, com.keswe.hjhsstwo.R.id.check_img, "field 'check_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckActivity target = this.target;
    // A second unbind() reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvBanben = null;
    target.checkPro = null;
    target.check_img = null;
  }
}
