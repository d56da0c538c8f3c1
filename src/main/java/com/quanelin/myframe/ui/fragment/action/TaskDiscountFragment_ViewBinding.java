/*
 * ButterKnife binding for TaskDiscountFragment. The constructor looks up the recycler and the root
 * layout by id in the inflated view and assigns them to the fragment's fields, and unbind clears
 * both.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.view.FixedRecyclerView;

public class TaskDiscountFragment_ViewBinding implements Unbinder {
  private TaskDiscountFragment target;

  public TaskDiscountFragment_ViewBinding(TaskDiscountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the quoted text names the field in that error.
    target.recyclerTaskDiscount = Utils.findRequiredViewAsType(source, R.id.recycler_task_discount, "field 'recyclerTaskDiscount'", FixedRecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskDiscountFragment target = this.target;
    // unbind works once per binding; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTaskDiscount = null;
    target.layout = null;
  }
}
