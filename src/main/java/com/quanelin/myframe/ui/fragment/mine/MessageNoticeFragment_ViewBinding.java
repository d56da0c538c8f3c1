/*
 * Binds the RecyclerView with id recycler_notice into recyclerNotice on construction and nulls
 * that field on unbind, throwing if unbind is called twice.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class MessageNoticeFragment_ViewBinding implements Unbinder {
  private MessageNoticeFragment target;

  public MessageNoticeFragment_ViewBinding(MessageNoticeFragment target, View source) {
    this.target = target;

    int i = 1 & 6;
    // Fails when source has no view with this id, and the quoted field name appears in the error.
    target.recyclerNotice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recyclerNotice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNotice = null;
  }
}
