// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.adapter.SDRecyclerAdapter;

public abstract class SDRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    private SDRecyclerAdapter<T> mAdapter;

    public SDRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }

    public SDRecyclerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(SDRecyclerAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public abstract void onBindData(int position, T model);
}
