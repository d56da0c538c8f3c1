/*
 * Forwards each click on any view it is attached to straight to the held activity's
 * onServiceClick, passing the clicked view along unchanged.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;

public final class CustomerServiceClickListener implements View.OnClickListener {
    public final CustomerServiceActivity activity;

    public CustomerServiceClickListener(CustomerServiceActivity customerServiceActivity) {
        this.activity = customerServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onServiceClick(view);
    }

}
