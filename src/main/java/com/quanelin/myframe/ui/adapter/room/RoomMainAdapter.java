/*
 * Creates one row per room entry by inflating item_room_main and wrapping it in a ViewHolder that
 * keeps the row's root RelativeLayout. The list given to the constructor supplies the items and
 * the count. onBindViewHolder fetches the entry for the position and sets nothing on the row, and
 * the attach and detach callbacks only call the RecyclerView.Adapter versions.
 */
package com.quanelin.myframe.ui.adapter.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

public class RoomMainAdapter extends RecyclerView.Adapter<RoomMainAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The empty initial list is replaced by the constructor argument, which may be null.
     * getItemCount treats null as zero items.
     */
    private List<VideoListBean.DataDTOX.DataDTO> mDatas = new ArrayList<>();

    public RoomMainAdapter(Context context, List<VideoListBean.DataDTOX.DataDTO> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself, while the parent's
        // layout params still apply to the inflated root.
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_room_main, viewGroup, false)
        );
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoListBean.DataDTOX.DataDTO mVideoData=mDatas.get(position);


    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRootView;


        public ViewHolder(View itemView) {
            super(itemView);
            // The id mRootView must exist in item_room_main, or findViewById returns null and
            // mRootView stays null.
            mRootView = itemView.findViewById(R.id.mRootView);
        }
    }


}
