// Stand-in for tablayoutniubility: holds one tab's view.
package com.cy.tablayoutniubility;

import android.view.View;

public class TabViewHolder {
    final View itemView;

    TabViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }
}
