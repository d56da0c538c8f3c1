// Stand-in for the sd-lib image indicator item: one image per page, sized and drawn by selection state.
package com.sd.lib.indicator.item.impl;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImageIndicatorItem extends ImageView {
    private IndicatorConfig mConfig;

    public ImageIndicatorItem(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setIndicatorConfig(IndicatorConfig config) {
        mConfig = config;
    }

    public void onSelectedChanged(boolean selected) {
        if (mConfig == null) {
            return;
        }
        setImageResource(selected ? mConfig.imageResIdSelected : mConfig.imageResIdNormal);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                selected ? mConfig.widthSelected : mConfig.widthNormal,
                selected ? mConfig.heightSelected : mConfig.heightNormal);
        params.leftMargin = mConfig.margin / 2;
        params.rightMargin = mConfig.margin / 2;
        setLayoutParams(params);
    }

    public static class IndicatorConfig {
        public int imageResIdNormal;
        public int imageResIdSelected;
        public int widthNormal;
        public int widthSelected;
        public int heightNormal;
        public int heightSelected;
        public int margin;

        public IndicatorConfig(Context context) {
        }
    }
}
