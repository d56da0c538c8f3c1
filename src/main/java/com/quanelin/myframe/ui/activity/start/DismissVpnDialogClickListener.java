/*
 * Click listener that forwards each click, with the clicked view, to dismissVpnDialog on the
 * CheckActivity given to its constructor.
 */
package com.quanelin.myframe.ui.activity.start;

import android.view.View;

public final class DismissVpnDialogClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        activity.dismissVpnDialog(view);
    }

    public DismissVpnDialogClickListener(CheckActivity activity) {
        this.activity = activity;
    }

    public final CheckActivity activity;
}
