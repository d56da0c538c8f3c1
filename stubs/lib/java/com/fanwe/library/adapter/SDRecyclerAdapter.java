// Stand-in for the fanwe SD library (not served): only the members this app calls.
package com.fanwe.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fanwe.library.adapter.viewholder.SDRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SDRecyclerAdapter<T> extends RecyclerView.Adapter<SDRecyclerViewHolder<T>> {
    private final Activity mActivity;
    private List<T> mListModel = new ArrayList<>();

    public SDRecyclerAdapter(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public T getData(int position) {
        return mListModel.get(position);
    }

    public void updateData(List<T> listModel) {
        mListModel = listModel == null ? new ArrayList<T>() : listModel;
        notifyDataSetChanged();
    }

    public void appendData(T model) {
        mListModel.add(model);
        notifyItemInserted(mListModel.size() - 1);
    }

    public View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    public abstract SDRecyclerViewHolder<T> onCreateVHolder(ViewGroup parent, int viewType);

    public abstract void onBindData(SDRecyclerViewHolder<T> holder, int position, T model);

    @Override
    public SDRecyclerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        SDRecyclerViewHolder<T> holder = onCreateVHolder(parent, viewType);
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(SDRecyclerViewHolder<T> holder, int position) {
        T model = getData(position);
        holder.onBindData(position, model);
        onBindData(holder, position, model);
    }

    @Override
    public int getItemCount() {
        return mListModel.size();
    }
}
