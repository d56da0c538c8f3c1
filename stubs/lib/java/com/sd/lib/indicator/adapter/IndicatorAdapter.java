// Stand-in for the sd-lib pager indicator adapter: creates one indicator item per page.
package com.sd.lib.indicator.adapter;

import android.view.ViewGroup;

import com.sd.lib.indicator.item.impl.ImageIndicatorItem;

public abstract class IndicatorAdapter {
    protected abstract ImageIndicatorItem onCreateIndicatorItem(int position, ViewGroup parent);

    public ImageIndicatorItem createIndicatorItem(int position, ViewGroup parent) {
        return onCreateIndicatorItem(position, parent);
    }
}
