// Stand-in for the sd-lib span utils: appends text carrying a span.
package com.sd.lib.span.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class FSpanUtil {
    private FSpanUtil() {
    }

    public static void appendSpan(SpannableStringBuilder sb, String text, Object span) {
        sb.append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
