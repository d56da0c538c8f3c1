package com.quanelin.myframe.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit when the resulting text is not a number between min and max (inclusive).
 * Deleting is always allowed.
 */
public class InputFilterMinMax implements InputFilter {

    private final float min;
    private final float max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit: the kept head, the inserted part and the kept
        // tail.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        try {
            // parseFloat also accepts forms such as "1e2" and "5f".
            float value = Float.parseFloat(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // Not a number: rejected below.
        }
        // "" drops the typed characters and keeps dest; null keeps the edit.
        return "";
    }
}
