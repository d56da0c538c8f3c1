// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.common;

import java.util.ArrayList;
import java.util.List;

/** Single selection over a list: a click selects that item and clears the previous one. */
public class SDSelectManager<T> {
    private List<T> mItems = new ArrayList<>();
    private int mSelectedIndex = -1;

    public interface Selectable {
        boolean isSelected();

        void setSelected(boolean selected);
    }

    public void setItems(List<T> items) {
        mItems = items;
        mSelectedIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Selectable && ((Selectable) items.get(i)).isSelected()) {
                mSelectedIndex = i;
                break;
            }
        }
    }

    public void performClick(int index) {
        if (index < 0 || index >= mItems.size() || index == mSelectedIndex) {
            return;
        }
        T old = getSelectedItem();
        if (old instanceof Selectable) {
            ((Selectable) old).setSelected(false);
        }
        mSelectedIndex = index;
        if (mItems.get(index) instanceof Selectable) {
            ((Selectable) mItems.get(index)).setSelected(true);
        }
        onSelectionChanged();
    }

    public T getSelectedItem() {
        return mSelectedIndex >= 0 && mSelectedIndex < mItems.size() ? mItems.get(mSelectedIndex) : null;
    }

    protected void onSelectionChanged() {
    }
}
