/*
 * Shows a strip of score tabs from four parallel lists, indexed by position. Each tab gets a name
 * image, two background images and a score text. The item count comes from scName alone, so the
 * other three lists must hold at least as many entries or binding throws
 * IndexOutOfBoundsException. The lists are stored as references, so the caller's edits show after
 * a notify call.
 */
package com.quanelin.myframe.ui.adapter.game.djlottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;

import java.util.List;

public class GameTabAdapter extends RecyclerView.Adapter<GameTabAdapter.ViewHolder>{
    private Context context;
    /**
     * Parallel lists of drawable ids: entry i of each belongs to tab i.
     */
    private List<Integer> scName, scBg, scBg2;
    private List<String> score;
    public GameTabAdapter(Context context, List<Integer> scName, List<Integer> scBg, List<Integer> scBg2, List<String> score){
        this.context = context;
        this.scName = scName;
        this.scBg = scBg;
        this.scBg2 = scBg2;
        this.score = score;
    }
    @Override
    public int getItemCount() {
        return scName.size();
    }

    @Override
    public void onBindViewHolder(GameTabAdapter.ViewHolder holder, int position) {
        holder.scoreName.setImageResource(scName.get(position));
        holder.scoreBG.setImageResource(scBg.get(position));
        holder.scoreBG2.setImageResource(scBg2.get(position));
        holder.mScore.setText(score.get(position));
    }

    @Override
    public GameTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_width and layout_height attributes
        // are not applied, and RecyclerView gives the item its default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.score_tab_meter, null);
        return new GameTabAdapter.ViewHolder(view);
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView scoreName, scoreBG, scoreBG2;
        TextView mScore;
        public ViewHolder(View v) {
            super(v);
            // The ids scoreN, scoreBG1, scoreBG2 and scoreText must exist in score_tab_meter,
            // otherwise the fields stay null and binding throws.
            scoreName = (ImageView) v.findViewById(R.id.scoreN);
            scoreBG = (ImageView) v.findViewById(R.id.scoreBG1);
            scoreBG2 = (ImageView) v.findViewById(R.id.scoreBG2);
            mScore = (TextView) v.findViewById(R.id.scoreText);
        }
    }
}
