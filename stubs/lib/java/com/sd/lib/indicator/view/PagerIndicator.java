// Stand-in for the sd-lib pager indicator: a row of items, one per ViewPager page, following the current page.
package com.sd.lib.indicator.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sd.lib.indicator.adapter.IndicatorAdapter;
import com.sd.lib.indicator.item.impl.ImageIndicatorItem;

public class PagerIndicator extends LinearLayout {
    private ViewPager mViewPager;
    private IndicatorAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelected();
            }
        });
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> {
            if (oldAdapter != null) {
                oldAdapter.unregisterDataSetObserver(mObserver);
            }
            if (newAdapter != null) {
                newAdapter.registerDataSetObserver(mObserver);
            }
            rebuild();
        });
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(mObserver);
        }
        rebuild();
    }

    public void setAdapter(IndicatorAdapter adapter) {
        mAdapter = adapter;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        PagerAdapter pagerAdapter = mViewPager == null ? null : mViewPager.getAdapter();
        if (mAdapter == null || pagerAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            addView(mAdapter.createIndicatorItem(i, this));
        }
        updateSelected();
    }

    private void updateSelected() {
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageIndicatorItem) getChildAt(i)).onSelectedChanged(i == current);
        }
    }
}
