// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fanwe.library.common.SDSelectManager;
import com.fanwe.library.listener.SDItemClickCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * List adapter with one layout per row. Rows whose view is clicked through this adapter (as
 * OnClickListener) report to the SDItemClickCallback; a selection change redraws the rows.
 */
public abstract class SDSimpleAdapter<T> extends BaseAdapter implements View.OnClickListener {
    private final Activity mActivity;
    private List<T> mListModel;
    private SDItemClickCallback<T> mItemClickCallback;
    private final Map<View, Integer> mPositions = new WeakHashMap<>();
    private final SDSelectManager<T> mSelectManager = new SDSelectManager<T>() {
        @Override
        protected void onSelectionChanged() {
            notifyDataSetChanged();
        }
    };

    public SDSimpleAdapter(List<T> listModel, Activity activity) {
        mActivity = activity;
        mListModel = listModel == null ? new ArrayList<T>() : listModel;
        mSelectManager.setItems(mListModel);
    }

    public abstract int getLayoutId(int position, View convertView, ViewGroup parent);

    public abstract void bindData(int position, View convertView, ViewGroup parent, T model);

    /** Called after bindData, for the parts of a row that follow the selection. */
    protected void onUpdateView(int position, View convertView, ViewGroup parent, T model) {
    }

    public List<T> getData() {
        return mListModel;
    }

    public void updateData(List<T> listModel) {
        mListModel = listModel == null ? new ArrayList<T>() : listModel;
        mSelectManager.setItems(mListModel);
        notifyDataSetChanged();
    }

    public void setItemClickCallback(SDItemClickCallback<T> itemClickCallback) {
        mItemClickCallback = itemClickCallback;
    }

    public SDSelectManager<T> getSelectManager() {
        return mSelectManager;
    }

    @Override
    public int getCount() {
        return mListModel.size();
    }

    @Override
    public T getItem(int position) {
        return mListModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(getLayoutId(position, null, parent), parent, false);
        }
        mPositions.put(convertView, position);
        T model = getItem(position);
        bindData(position, convertView, parent, model);
        onUpdateView(position, convertView, parent, model);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        Integer position = mPositions.get(v);
        if (position != null && position < mListModel.size() && mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position, getItem(position), v);
        }
    }
}
