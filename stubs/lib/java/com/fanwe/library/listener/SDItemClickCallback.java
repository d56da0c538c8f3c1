// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.listener;

import android.view.View;

public interface SDItemClickCallback<T> {
    void onItemClick(int position, T item, View view);
}
