/*
 * Draws a two-state switch itself. The checked flag picks the track colour and which end the knob
 * sits at, and every change calls invalidate so onDraw repaints. A click flips the state before it
 * tells the listener, so the listener gets the new value. setChecked alone changes the state
 * without telling anyone. The default size is 44×24 dp, scaled by density.
 */
package com.quanelin.myframe.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a white knob. A click toggles it and tells the
 * listener; setChecked changes it without telling.
 */
public class SlideButton extends View {

    private static final int COLOR_ON = Color.parseColor("#7e74ee");
    private static final int COLOR_OFF = Color.parseColor("#CCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private SlideButtonOnCheckedListener listener;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A view that is not clickable does not turn taps into performClick, so without this line
        // the switch could never toggle on touch.
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedListener(SlideButtonOnCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        if (listener != null) {
            // This is read after setChecked, so it is the new state: a click on an unchecked
            // switch reports true.
            listener.onCheckedChangeListener(checked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the dp default unless the parent's spec limits or fixes the size. At
        // density 2 the default is 88×48 px, and an EXACTLY spec of 100 px wide wins over 88.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is half the track height less 2 dp, which leaves a 2 dp rim, and its
        // centre sits r in from the chosen end. With h=48 at density 2: r=24, knob radius 20,
        // centred at x=24 or w-24.
        canvas.drawCircle(checked ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }

    public interface SlideButtonOnCheckedListener {
        void onCheckedChangeListener(boolean isChecked);
    }
}
