/*
 * Shows betting options (info and odds) that the user toggles on and off, collecting the selected
 * items in choices_data, which the host reads through getChoiceData. A toggle takes two steps: the
 * host passes the tapped item's id to setCheckId, and the row must then be rebound for convert to
 * act on it. Convert flips only the item whose id matches, updating its background, text colour,
 * isselect flag and the selection list. It then clears checkId, so a later rebind does not flip
 * the item again.
 */
package com.quanelin.myframe.ui.adapter.game;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryOutInitBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseLotteryAdapter extends BaseQuickAdapter<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO, BaseViewHolder> {

    private List<String> choices=new ArrayList<>();
    /**
     * Empty means no toggle is pending; convert calls equals on it, so it must not be set to null.
     */
    private String checkId="";

    /**
     * Holds the same item objects as the adapter data, in the order they were selected.
     */
    private List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> choices_data=new ArrayList<>();

    private Context context;

    public ChooseLotteryAdapter(int layout, List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> data,Context context) {
        super(layout, data);
        this.context=context;

    }

    /**
     * Removes only the first entry whose id equals the given one and then stops; with an empty
     * list or no match, nothing changes.
     */
    private void removeChoice(String id){
        if (choices_data.size()>0){
            for (int i=0;i<choices_data.size();i++){
                if (id.equals(choices_data.get(i).getId())){
                    choices_data.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO item) {

        helper.setText(R.id.lottery,item.getInfo());
        helper.setText(R.id.money,item.getOdds());
        TextView textView=helper.getView(R.id.lottery);
        // Toggle the selection state of the item that was just checked
        if (checkId.equals(item.getId())){
            if (item.isIsselect()){
                textView.setBackground(context.getResources().getDrawable(R.drawable.mine_bg));
                textView.setTextColor(context.getResources().getColor(R.color.black));
                item.setIsselect(false);
                removeChoice(item.getId());
            }else {
                textView.setBackground(context.getResources().getDrawable(R.drawable.mine_btn_login));
                textView.setTextColor(context.getResources().getColor(com.allen.library.R.color.white));
                item.setIsselect(true);
                choices_data.add(item);
            }
            checkId="";
        }

    }

    public List<String> getBetIds(){
        return choices;
    }

    public List<LotteryOutInitBean.DataDTO.MethodsDTO.GamesDTO> getChoiceData(){
        return choices_data;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    /**
     * Giving every position its own view type stops RecyclerView from reusing one row's holder for
     * another. The selection styling, which convert sets only when a row is toggled, therefore
     * stays with its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
