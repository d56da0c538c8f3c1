// Stand-in for CircleDialog: a DialogFragment showing a text or a list with positive/negative buttons.
package com.mylhyl.circledialog.view.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnLvItemClickListener {
    /** Returning true closes the dialog. */
    boolean onItemClick(AdapterView<?> parent, View view, int position, long id);
}
