/*
 * Copies five required views (four TextViews and the period RecyclerView) from source into
 * PersonalReportFragment's fields by id, casting each to its declared type. unbind clears those
 * fields and may run only once.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.keswe.hjhsstwo.R;

public class PersonalReportFragment_ViewBinding implements Unbinder {
    private PersonalReportFragment target;

    public PersonalReportFragment_ViewBinding(PersonalReportFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here, and the quoted description names
        // the field.
        target.yingli = Utils.findRequiredViewAsType(source, R.id.yingli, "field 'yingli'", TextView.class);
        target.paicai = Utils.findRequiredViewAsType(source, R.id.paicai, "field 'paicai'", TextView.class);
        target.youxiao = Utils.findRequiredViewAsType(source, R.id.youxiao, "field 'youxiao'", TextView.class);
        target.fandian = Utils.findRequiredViewAsType(source, R.id.fandian, "field 'fandian'", TextView.class);
        target.recycler_time = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recycler_time'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PersonalReportFragment target = this.target;
        // The first unbind sets this.target to null, so this check makes any later call throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.yingli = null;
        target.paicai = null;
        target.youxiao = null;
        target.fandian = null;
        target.recycler_time = null;
    }
}
