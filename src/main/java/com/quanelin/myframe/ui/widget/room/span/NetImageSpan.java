package com.quanelin.myframe.ui.widget.room.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image from a URL inside a line of text, e.g. the gift icon of a chat line. It keeps a square
 * slot of about the text's line height, empty until the image has loaded; then the TextView it
 * belongs to is redrawn.
 */
public class NetImageSpan extends ReplacementSpan {

    private final TextView textView;
    private final int size;
    private Drawable drawable;

    public NetImageSpan(TextView textView) {
        this.textView = textView;
        // 1.4 times the text size, e.g. 42 px for 30 px text.
        this.size = (int) (textView.getTextSize() * 1.4f);
    }

    public void setUrl(String url) {
        // The load is asynchronous. getSize already reserves the slot, so the line keeps its width
        // when the image arrives.
        Glide.with(textView.getContext()).load(url).into(new CustomTarget<Drawable>(size, size) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                drawable = resource;
                drawable.setBounds(0, 0, size, size);
                // Only a redraw is needed, since the slot size never changes.
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // fm is left unchanged, so the line height comes from the text, not the image.
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        // Aligned to the line's bottom: the image's top sits size px above bottom.
        canvas.translate(x, bottom - size);
        drawable.draw(canvas);
        canvas.restore();
    }
}
