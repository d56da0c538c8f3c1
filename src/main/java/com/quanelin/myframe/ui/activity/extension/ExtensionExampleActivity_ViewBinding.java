/*
 * Binds ExtensionExampleActivity's share icon, back button and title views from a root view. It
 * also routes clicks on the back button to the activity's onClick. The unbind method clears the
 * fields, removes the listener and drops the activity reference, so the binding can be cleared
 * only once.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class ExtensionExampleActivity_ViewBinding implements Unbinder {
  private ExtensionExampleActivity target;

  /**
   * The back view is kept here so unbind can detach its click listener after the activity field
   * has been nulled.
   */
  private View backView;

  public ExtensionExampleActivity_ViewBinding(ExtensionExampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtensionExampleActivity_ViewBinding(final ExtensionExampleActivity target, View source) {
    this.target = target;

    View view;
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareIcon'", ImageView.class);
    // The view is looked up without a type cast first, so the same view serves both the field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so finish() is not triggered several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtensionExampleActivity target = this.target;
    // The second unbind throws because the activity reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareIcon = null;
    target.back = null;
    target.headTitle = null;

    // Detaching the listener breaks its hold on the old activity once the bindings are gone.
    backView.setOnClickListener(null);
    backView = null;
  }
}
