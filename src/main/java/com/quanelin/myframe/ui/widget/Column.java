/*
 * A settings-style row widget that shows a title on the left, an icon, text on the right and a
 * trailing image. The constructor inflates the row's layout into itself and reads styled
 * attributes into fields. onFinishInflate then looks up the child views and applies those values.
 * The public setters change the children afterwards, so they need onFinishInflate to have run
 * first.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.keswe.hjhsstwo.R;

public class Column extends RelativeLayout {

    private int picBackgroud;
    private float picWidth;
    private float picHeight;
    private String titleText;
    private int titleTextColor;
    private float titleTextSize;
    private String rightTitleText;
    private int rightTextColor;
    private float rightTextSize;
    private TextView mLeftText;
    private TextView mRightText;
    private ImageView mImage;
    private ImageView ivInto;

    public Column(Context context) {
        super(context);
    }

    public Column(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_column, this, true);
        // Indices into the R.styleable.column attribute array
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.column);
        picBackgroud = typedArray.getResourceId(0, 0);
        // getDimension returns pixels, and the fallback of 12 is used as is, so it means 12 px
        // rather than 12 dp.
        picWidth = typedArray.getDimension(2, 12);
        picHeight = typedArray.getDimension(1, 12);

        titleText = typedArray.getString(6);
        titleTextColor = typedArray.getColor(7, Color.BLACK);
        // The 14sp default is converted to pixels with the current display metrics, so the stored
        // size is always in pixels to match the COMPLEX_UNIT_PX used in onFinishInflate.
        titleTextSize = typedArray.getDimension(8, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));

        rightTitleText = typedArray.getString(5);
        rightTextColor = typedArray.getColor(3, Color.BLACK);
        rightTextSize = typedArray.getDimension(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // Recycling has to come after the last read, because a recycled TypedArray must not be
        // used again.
        typedArray.recycle();
    }

    public ImageView getmImage() {
        return mImage;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLeftText = (TextView) findViewById(R.id.column_title);
        mImage = (ImageView) findViewById(R.id.column_icon);
        mRightText = (TextView) findViewById(R.id.right_text);
        ivInto = (ImageView) findViewById(R.id.iv_into);

        // Color and size are applied only together with non-empty text, so setting those
        // attributes without text leaves the layout's own styling in place.
        if (!TextUtils.isEmpty(titleText)) {
            setPageTitleText(titleText);
            setPageTitleTextColor(titleTextColor);
            mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if (!TextUtils.isEmpty(rightTitleText)) {
            setRightText(rightTitleText);
            setRightTextColor(rightTextColor);
            mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        // With the default resource id of 0, this clears the icon's background.
        mImage.setBackgroundResource(picBackgroud);

    }

    public void setImageVisibility(int visibility) {
        ivInto.setVisibility(visibility);
    }

    public void setPageTitleText(String text) {
        mLeftText.setText(text);
    }

    public void setPageTitleTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    /**
     * The single-argument setTextSize treats size as sp, unlike the pixel sizes applied during
     * inflation: 14 here means 14sp.
     */
    public void setPageTitleTextSize(float size) {
        mLeftText.setTextSize(size);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    public void setRightTextSize(float size) {
        mRightText.setTextSize(size);
    }


}
