/*
 * Draws a grid of CardModel cards, each showing either its face image or its back image depending
 * on its open flag. Taps on a back image are passed to the listener with the card's index until
 * setAsEnded is called. Callers then change card state by index through setOpen, setClose,
 * setAsSelect, setAsUnselect and setStringSource. Each of these updates the model and rebinds only
 * that row.
 */
package com.quanelin.myframe.ui.adapter.game.djlottery;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.CardModel;

import java.util.List;

public class ItemAdapter extends BaseQuickAdapter<CardModel, BaseViewHolder> {
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
    private final Context context;
    private final ItemClickListener itemClickListener;
    private View view;
    /**
     * Once set to true it is never reset in this class, and every later tap is dropped.
     */
    private Boolean gameEnded = false;
    public ItemAdapter(int layoutResId, Context context, List<CardModel> data, ItemClickListener itemClickListener) {
        super(layoutResId, data);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CardModel item) {
        // indexOf relies on CardModel equality, so two cards that compare equal both report the
        // first one's index. The value is the index in getData(), which is what the setter methods
        // take.
        int position = getData().indexOf(item);
        ImageView item_image = (ImageView) holder.getView(R.id.item_image); //卡面：前景
        ImageView item_image_back = (ImageView) holder.getView(R.id.item_image_back); // 卡背：背景

        item_image.setImageResource(item.getImageResourceId()); // 卡面
        item_image_back.setImageResource(item.getImageResourceBGId()); //卡背

        // "Open" marks a card still face down and free to open: it shows its back, the side that
        // takes taps and the selection mark. A card no longer open shows its face.
        if (!item.isOpen()) { item_image_back.setVisibility(View.INVISIBLE); item_image.setVisibility(View.VISIBLE); }
        else { item_image_back.setVisibility(View.VISIBLE); item_image.setVisibility(View.INVISIBLE); }
        // Only the back image has a listener, and it is INVISIBLE while the face shows, so a card
        // already turned face up takes no taps.
        item_image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    /**
     * True means the card is still face down.
     */
    public Boolean checkIfOpen(int index) { return getData().get(index).isOpen(); }

    public void handleItemClick(int position, View v) {
        // The listener receives the index into getData(), which can be passed straight to setOpen
        // or setAsSelect.
        if (!gameEnded) { itemClickListener.onItemClick(v, position); }
    }

    /**
     * setOpen stores false so the card shows its face; setClose stores true so the card shows its back again.
     */
    public void setOpen(int index) { getData().get(index).setOpen(false); notifyItemChanged(index); }

    public void setClose(int index) { getData().get(index).setOpen(true); notifyItemChanged(index); }

    /**
     * Only the back image changes, so the highlight is visible only while the card is face down.
     */
    public void setAsSelect(int index) { getData().get(index).setImageResourceBGId(R.mipmap.back_card_select); notifyItemChanged(index); }

    public void setAsUnselect(int index) { getData().get(index).setImageResourceBGId(R.mipmap.back_card_venue); notifyItemChanged(index); }

    public void setAsEnded() { gameEnded = true; }

    /**
     * An index outside the list throws inside the try, and the exception is only logged, so the
     * data and view stay unchanged.
     */
    public void setStringSource(int index, int image) {
        try { getData().get(index).setImageResourceId(image); notifyItemChanged(index); }
        catch (Exception e) { Log.d("setStringSource", "Fail"); }
    }

}
