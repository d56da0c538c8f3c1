// Stand-in for the sd-lib image span: a drawable resource drawn inline at a set size with margins.
package com.sd.lib.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.ContextCompat;

public class FImageSpan extends DynamicDrawableSpan {
    private final Context mContext;
    private final int mDrawableRes;
    private int mWidth, mHeight, mMarginRight, mMarginBottom;
    private ImageSpanHelper.VerticalAlignType mVerticalAlignType = ImageSpanHelper.VerticalAlignType.ALIGN_BASELINE;

    public FImageSpan(Context context, int drawableRes) {
        mContext = context;
        mDrawableRes = drawableRes;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setMarginRight(int marginRight) {
        mMarginRight = marginRight;
    }

    public void setMarginBottom(int marginBottom) {
        mMarginBottom = marginBottom;
    }

    public void setVerticalAlignType(ImageSpanHelper.VerticalAlignType type) {
        mVerticalAlignType = type;
    }

    /** Only the width or the height set: the other side follows the drawable's aspect ratio. */
    @Override
    public Drawable getDrawable() {
        Drawable d = ContextCompat.getDrawable(mContext, mDrawableRes);
        int iw = Math.max(d.getIntrinsicWidth(), 1), ih = Math.max(d.getIntrinsicHeight(), 1);
        int w = mWidth, h = mHeight;
        if (w <= 0 && h <= 0) {
            w = iw;
            h = ih;
        } else if (h <= 0) {
            h = w * ih / iw;
        } else if (w <= 0) {
            w = h * iw / ih;
        }
        d.setBounds(0, 0, w, h);
        return d;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
            int need = d.getBounds().height() + mMarginBottom;
            if (need > pfm.descent - pfm.ascent) {
                fm.ascent = fm.top = pfm.descent - need;
            }
        }
        return d.getBounds().width() + mMarginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        int base = mVerticalAlignType == ImageSpanHelper.VerticalAlignType.ALIGN_BOTTOM ? bottom : y;
        canvas.save();
        canvas.translate(x, base - mMarginBottom - d.getBounds().height());
        d.draw(canvas);
        canvas.restore();
    }
}
