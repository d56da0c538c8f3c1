package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line notice that scrolls its text from right to left without end once startScroll is
 * called. It does not need focus to scroll.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Marquee ellipsizing only scrolls when the text is on a single line.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats without limit; a positive count would stop the scroll after that many passes.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * A selected single-line marquee text view scrolls even when another view has the focus.
     */
    public void startScroll() {
        setSelected(true);
    }
}
