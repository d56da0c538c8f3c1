/*
 * Connects the img_back view of a CustomerWebViewActivity to its no-argument onClick, and removes
 * that listener on unbind. No view field of the activity is assigned.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class CustomerWebViewActivity_ViewBinding implements Unbinder {
  private CustomerWebViewActivity target;

  private View view7f0a0201;

  public CustomerWebViewActivity_ViewBinding(CustomerWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerWebViewActivity_ViewBinding(final CustomerWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Only a method is bound, so the view is required but is neither cast nor stored on the
    // activity; a missing id throws.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0a0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because the target's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerWebViewActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
  }
}
