/*
 * Turns a circle-dialog list item click into a call on the held activity's onSexItemClick, handing
 * over the list captured at construction together with every click argument.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;

import java.util.List;

public final class PersonalDataItemClickListener implements OnLvItemClickListener {
    public final PersonalDataActivity activity;
    public final List items;

    public PersonalDataItemClickListener(PersonalDataActivity personalDataActivity, List list) {
        this.activity = personalDataActivity;
        this.items = list;
    }

    @Override
    public final boolean onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The boolean returned to the dialog is whatever the activity returns, and the list passed
        // is always the one given to the constructor.
        return this.activity.onSexItemClick(this.items, adapterView, view, i, j);
    }
}
