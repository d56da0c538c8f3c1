// Stand-in for the SVGA player (renderer): dynamic texts, images and drawers; the stand-in draws nothing, so they are accepted and not used.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.jvm.functions.Function2;

public class SVGADynamicEntity {
    public void setDynamicText(StaticLayout layoutText, String forKey) {
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
    }

    public void setDynamicImage(String url, String forKey) {
    }

    public void setDynamicDrawer(Function2<Canvas, Integer, Boolean> drawer, String forKey) {
    }
}
