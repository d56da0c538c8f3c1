package com.quanelin.myframe;

import com.keswe.hjhsstwo.R;

/**
 * One card of the wheel-pool card game: its face, its back and whether it is open. "Open" is the
 * adapter's word for a card still face down and free to be opened: its back shows (the side that
 * takes taps and the selection mark), and setOpen turns it face up by storing false. A new card is
 * face down.
 */
public class CardModel {

    /**
     * Both faces start as the card back until setImageResourceId gives the card a face.
     */
    private int imageResourceId = R.mipmap.back_card_venue;
    private int imageResourceBGId = R.mipmap.back_card_venue;
    /**
     * true means face down and tappable; see the class note for the inverted meaning.
     */
    private boolean open = true;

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
