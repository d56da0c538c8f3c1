/*
 * Draws the text layout twice: first as a thick dark stroke, shifted to where TextView places its
 * own text, then the normal drawing on top, so the outer half of the stroke shows as an outline.
 * Without a layout, only the normal text is drawn.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is drawn with a dark outline under the normal fill, for numbers shown over
 * busy game artwork.
 */
public class CustomTextViewOutline extends AppCompatTextView {

    private static final int OUTLINE_COLOR = Color.parseColor("#5a2a00");

    public CustomTextViewOutline(Context context) {
        super(context);
    }

    public CustomTextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextViewOutline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            // getPaint is the paint TextView itself draws with, so its style, width and color are
            // saved here and put back before super.onDraw. Otherwise the fill would come out as a
            // stroke too.
            TextPaint paint = getPaint();
            Paint.Style style = paint.getStyle();
            int color = paint.getColor();
            float width = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is 3 dp wide, so at density 2 it is 6 px.
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
            paint.setColor(OUTLINE_COLOR);
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + verticalOffset(layout));
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }

    /**
     * The same vertical shift TextView gives its text for center or bottom gravity.
     */
    private int verticalOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int box = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int text = layout.getHeight();
        // Text taller than its box starts at the top, so there is no shift. Centre gravity splits
        // the spare height, rounding down.
        if (gravity == Gravity.TOP || text >= box) {
            return 0;
        }
        return gravity == Gravity.BOTTOM ? box - text : (box - text) >> 1;
    }
}
