package com.quanelin.myframe;

import com.keswe.hjhsstwo.R;

/**
 * One card of the wheel-pool card game: its face, its back and whether it is open.
 */
public class CardModel {

    private int imageResourceId = R.mipmap.back_card_venue;
    private int imageResourceBGId = R.mipmap.back_card_venue;
    private boolean open;

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public int getImageResourceBGId() {
        return imageResourceBGId;
    }

    public void setImageResourceBGId(int imageResourceBGId) {
        this.imageResourceBGId = imageResourceBGId;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
