// Stand-in for the sd-lib grid view pager: lays an adapter's items out as pages of grids.
package com.sd.lib.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class FGridViewPager extends ViewPager {
    private Adapter mGridAdapter;
    private int mItemCountPerPage = 1;
    private int mColumnCountPerPage = 1;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mPagerAdapter.notifyDataSetChanged();
        }
    };

    private final PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            if (mGridAdapter == null) {
                return 0;
            }
            return (mGridAdapter.getCount() + mItemCountPerPage - 1) / mItemCountPerPage;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = createPage(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    public FGridViewPager(Context context) {
        this(context, null);
    }

    public FGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(mPagerAdapter);
    }

    public void setGridAdapter(Adapter adapter) {
        if (mGridAdapter != null) {
            mGridAdapter.unregisterDataSetObserver(mObserver);
        }
        mGridAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    public void setGridItemCountPerPage(int count) {
        mItemCountPerPage = Math.max(count, 1);
        mPagerAdapter.notifyDataSetChanged();
    }

    public void setGridColumnCountPerPage(int count) {
        mColumnCountPerPage = Math.max(count, 1);
        mPagerAdapter.notifyDataSetChanged();
    }

    /** A page is a column of rows; each row holds mColumnCountPerPage equal cells. */
    private View createPage(int page) {
        LinearLayout pageView = new LinearLayout(getContext());
        pageView.setOrientation(LinearLayout.VERTICAL);
        int start = page * mItemCountPerPage;
        int end = Math.min(start + mItemCountPerPage, mGridAdapter.getCount());
        LinearLayout row = null;
        for (int i = start; i < end; i++) {
            if ((i - start) % mColumnCountPerPage == 0) {
                row = new LinearLayout(getContext());
                pageView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(mGridAdapter.getView(i, null, row), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (row != null) {
            for (int i = row.getChildCount(); i < mColumnCountPerPage; i++) {
                row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 0, 1));
            }
        }
        return pageView;
    }
}
