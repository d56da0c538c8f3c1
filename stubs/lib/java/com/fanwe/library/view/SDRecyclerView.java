// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that lays out as a vertical list until given another layout manager. */
public class SDRecyclerView extends RecyclerView {
    public SDRecyclerView(Context context) {
        this(context, null);
    }

    public SDRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
