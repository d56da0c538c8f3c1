/*
 * Shows a row of card images given as drawable ids, and reports a tap on a card image to the
 * listener with the position that row was bound at. setNewData swaps in a new list and rebinds
 * every row.
 */
package com.quanelin.myframe.ui.adapter.game.djlottery;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;

import java.util.List;
import java.util.logging.Handler;

public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.ViewHolder> {
    private int delay = 1000;
    private AnimatorSet front_anim;
    private AnimatorSet back_anim;
    private final ItemClickListener itemClickListener;
    private final Boolean isFront = false;
    private final Boolean isClick = true;
    private final int focusedItem = 0;
    private Handler handler;
    private Runnable runnable;
    private List<Integer> images;
    private Context context;
    /**
     * The list is kept by reference, so the caller's later edits show at the next notify, and
     * setNewData may clear this same list.
     */
    public VenueAdapter(Context context, List<Integer> images, ItemClickListener ItemClickListener){
        this.context = context;
        this.images = images;
        this.itemClickListener = ItemClickListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void handleItemClick(int position, View v) { itemClickListener.onItemClick(v, position); }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.imagesKo.setImageResource(images.get(position));
        // Logs the drawable id of each row every time it binds.
        Log.d("Images", images.get(position).toString());
        holder.imagesKo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(position, v);
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root's layout params from game_card_view are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_card_view, null);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imagesKo, backImage;
        public ViewHolder(View v) {
            super(v);
            // Both ids must exist in game_card_view, or the fields stay null.
            imagesKo = (ImageView) v.findViewById(R.id.card_flp);
            backImage = (ImageView) v.findViewById(R.id.card_flp_back);
        }
    }

    public void setNewData(List<Integer> images){
        // The old list is cleared only when a different list is passed in, so passing the same
        // list keeps its contents.
        if (this.images != images) {
            this.images.clear();
        }
        // When a different list is passed, the old one was just cleared, so any other holder of
        // that old list now sees it empty.
        this.images = images;
        notifyDataSetChanged();
    }
}
