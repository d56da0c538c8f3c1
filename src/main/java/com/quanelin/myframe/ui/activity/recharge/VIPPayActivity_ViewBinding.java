/*
 * Binds VIPPayActivity's back image, header title and web container fields from a root view and
 * sends back clicks to its onClick. unbind clears those fields and the listener. Each lookup
 * throws if the id is missing from the layout or the view has the wrong type.
 */
package com.quanelin.myframe.ui.activity.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class VIPPayActivity_ViewBinding implements Unbinder {
  private VIPPayActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131361903;

  public VIPPayActivity_ViewBinding(VIPPayActivity target) {
    // Searches from the window's decor view, so the content view must be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  public VIPPayActivity_ViewBinding(final VIPPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.linWeb = Utils.findRequiredViewAsType(source, R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VIPPayActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.linWeb = null;

    view2131361903.setOnClickListener(null);
    view2131361903 = null;
  }
}
