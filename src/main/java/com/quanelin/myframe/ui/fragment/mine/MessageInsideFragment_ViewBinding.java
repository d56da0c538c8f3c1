/*
 * Binds the RecyclerView with id recycler_inside into the fragment's recyclerInside field when
 * constructed, and keeps the fragment until unbind clears both that reference and the field.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class MessageInsideFragment_ViewBinding implements Unbinder {
  private MessageInsideFragment target;

  public MessageInsideFragment_ViewBinding(MessageInsideFragment target, View source) {
    this.target = target;

    target.recyclerInside = Utils.findRequiredViewAsType(source, R.id.recycler_inside, "field 'recyclerInside'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageInsideFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerInside = null;
  }
}
