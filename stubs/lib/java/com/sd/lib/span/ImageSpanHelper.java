// Stand-in for the sd-lib span helper: the vertical alignment types of an image span.
package com.sd.lib.span;

public final class ImageSpanHelper {
    private ImageSpanHelper() {
    }

    public enum VerticalAlignType {
        ALIGN_BASELINE,
        ALIGN_BOTTOM
    }
}
