/*
 * Builds the prize wheel from three stacked children: a WheelPanView that draws the slices from
 * the Builder, a ring image over it, and a round red start button in the centre. A tap on the
 * button only calls rotateBefore. startRotate animates the pan's rotation to the target slice and
 * reports rotateEnd with that slice's text. setConfig must run first, because drawing and
 * startRotate both read mBuilder and do nothing without it.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转盘：mTypeNum 块扇形（颜色、文字、图标），外加环形图片和中间的开始按钮。
 * Slice i is centred at the top when the wheel rests. startRotate(position) spins the wheel several
 * turns and stops with slice (mTypeNum + 1 - position) under the top pointer, the numbering the
 * wheel screens use, and hands position back in rotateEnd.
 */
public class WheelSurfView extends FrameLayout {

    /**
     * Full turns added to the target angle. Since the start angle lies in 0..360, each spin covers
     * between four and six turns over DURATION_ROTATE milliseconds.
     */
    private static final int ROUNDS = 5;
    private static final long DURATION_ROTATE = 5000;

    /**
     * Only this child is rotated; the ring image and start button above it stay still.
     */
    private final WheelPanView mPanView;
    private final ImageView mHuanView;
    private final ImageView mStart;
    private RotateListener mRotateListener;
    private Builder mBuilder;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPanView = new WheelPanView(context);
        // Child order sets drawing order: slices first, the ring image over them, then the start
        // button on top, where it receives taps.
        addView(mPanView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHuanView = new ImageView(context);
        mHuanView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mHuanView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStart = new ImageView(context);
        GradientDrawable startBg = new GradientDrawable();
        startBg.setShape(GradientDrawable.OVAL);
        startBg.setColor(Color.parseColor("#ff4a4a"));
        mStart.setBackground(startBg);
        // 60 dp converted to pixels for the screen, e.g. 180 px at density 3.0.
        int startSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        addView(mStart, new LayoutParams(startSize, startSize, Gravity.CENTER));
        mStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRotateListener != null) {
                    // The button does not spin the wheel itself; it hands itself to the listener,
                    // which decides when to call startRotate.
                    mRotateListener.rotateBefore(mStart);
                }
            }
        });
    }

    public ImageView getmStart() {
        return mStart;
    }

    public void setRotateListener(RotateListener rotateListener) {
        mRotateListener = rotateListener;
    }

    public void setConfig(Builder builder) {
        mBuilder = builder;
        mHuanView.setImageResource(builder.mHuanImgRes);
        // Returns the pan to rest, so slice 0 is back at the top before the new configuration is
        // drawn.
        mPanView.setRotation(0);
        mPanView.invalidate();
    }

    public void startRotate(final int position) {
        // Without setConfig there is no slice count or text, so the call does nothing and
        // rotateEnd never fires.
        if (mBuilder == null) {
            return;
        }
        final int num = mBuilder.mTypeNum;
        // Maps the screen numbering to a slice index and wraps it into 0..num-1, even for negative
        // or large positions. With num 8: position 1 gives 0, 2 gives 7, 9 gives 0 and 0 gives 1.
        // A builder with mTypeNum 0 makes this modulo throw ArithmeticException.
        final int index = ((num + 1 - position) % num + num) % num;
        // The current angle is folded into one turn, so values do not grow over repeated spins.
        // The first frame's jump, e.g. from 1755 to 315, shows the same angle and is not visible.
        float from = mPanView.getRotation() % 360;
        // At rest, slice index sits index * sweep clockwise from the top, so turning by 360 -
        // index * sweep brings it to the top. With num 8 and index 2 that is 270, so to = 1800 +
        // 270 = 2070. The trailing % 360 turns index 0 into 0 rather than 360.
        float to = 360 * ROUNDS + (360 - index * 360f / num) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION_ROTATE);
        // Decelerating, so the wheel slows into the target angle instead of stopping at full
        // speed.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Only the pan turns each frame; the listener receives the same animator to read
                // its progress.
                mPanView.setRotation((float) animation.getAnimatedValue());
                if (mRotateListener != null) {
                    mRotateListener.rotating(animation);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mRotateListener != null) {
                    // Hands back the caller's position unchanged, with the text of the slice now
                    // under the top. mBuilder is read only at the end, so a setConfig during the
                    // spin changes which text is reported.
                    mRotateListener.rotateEnd(position, mBuilder.mDeses[index]);
                }
            }
        });
        animator.start();
    }

    /**
     * Turns icon i by i slices, so every icon stands upright along its own slice.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> bitmaps) {
        // Returns new bitmaps and leaves the input list untouched. With 6 icons, icon 2 is turned
        // 120 degrees; each result grows to its rotated bounds, and filtering smooths the turned
        // pixels.
        List<Bitmap> result = new ArrayList<>();
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            Matrix matrix = new Matrix();
            matrix.setRotate(i * 360f / bitmaps.size());
            result.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return result;
    }

    /**
     * 转盘配置
     */
    public static class Builder {
        /**
         * onDraw reads mColors, mDeses and mIcons by index 0..mTypeNum-1, so each needs at least
         * mTypeNum entries.
         */
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mHuanImgRes;
        /**
         * Slice count; 0 makes onDraw draw nothing.
         */
        private int mTypeNum;
        private int mTextColor;

        public Builder setmColors(Integer[] mColors) {
            this.mColors = mColors;
            return this;
        }

        public Builder setmDeses(String[] mDeses) {
            this.mDeses = mDeses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> mIcons) {
            this.mIcons = mIcons;
            return this;
        }

        public Builder setmHuanImgRes(int mHuanImgRes) {
            this.mHuanImgRes = mHuanImgRes;
            return this;
        }

        /**
         * Only the drawn wheel (type 1) exists, so the type is not kept.
         */
        public Builder setmType(int mType) {
            return this;
        }

        public Builder setmTypeNum(int mTypeNum) {
            this.mTypeNum = mTypeNum;
            return this;
        }

        public Builder setmTextColor(int mTextColor) {
            this.mTextColor = mTextColor;
            return this;
        }

        /**
         * Returns the same instance. setConfig keeps that reference, so setter calls made
         * afterwards change the wheel at its next draw.
         */
        public Builder build() {
            return this;
        }
    }

    /**
     * The slices, drawn from the builder.
     */
    private class WheelPanView extends View {
        private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();
        private final RectF mTextRect = new RectF();
        private final Path mPath = new Path();

        WheelPanView(Context context) {
            super(context);
            mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // With no builder or zero slices nothing is drawn, which also keeps 360f / num from
            // becoming infinite.
            if (mBuilder == null || mBuilder.mTypeNum == 0) {
                return;
            }
            int num = mBuilder.mTypeNum;
            // 90% of half the shorter side leaves a margin inside the ring image; a 600 x 600 view
            // gets radius 270.
            float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float sweep = 360f / num;
            mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // Text runs along an arc at 80% of the radius, 216 in that example, inside the slice
            // edge.
            float textRadius = radius * 0.8f;
            mTextRect.set(cx - textRadius, cy - textRadius, cx + textRadius, cy + textRadius);
            mTextPaint.setColor(mBuilder.mTextColor);
            float iconSize = radius / 4;
            for (int i = 0; i < num; i++) {
                // Canvas angles run clockwise from the right, so -90 is the top, and subtracting
                // half a sweep centres slice 0 there. With num 8, slice 1 spans -67.5 to -22.5,
                // centred 45 degrees clockwise of the top.
                float start = -90 - sweep / 2 + i * sweep;
                mArcPaint.setColor(mBuilder.mColors[i]);
                // useCenter true fills a wedge down to the centre, not just an arc band.
                canvas.drawArc(mRect, start, sweep, true, mArcPaint);
                mPath.reset();
                mPath.addArc(mTextRect, start, sweep);
                // The path's length is used to centre the label. With radius 216 and sweep 45 it
                // is about 169.6, so a 60 px label starts 54.8 px along the path.
                float arcLength = (float) (Math.PI * textRadius * sweep / 180);
                canvas.drawTextOnPath(mBuilder.mDeses[i], mPath, (arcLength - mTextPaint.measureText(mBuilder.mDeses[i])) / 2, 0, mTextPaint);
                double angle = Math.toRadians(start + sweep / 2);
                // Icons sit on the slice's centre line at 55% of the radius, each a quarter of the
                // radius wide (67.5 px in the 600 px example).
                float ix = cx + (float) (radius * 0.55f * Math.cos(angle));
                float iy = cy + (float) (radius * 0.55f * Math.sin(angle));
                // mRect is reused for the icon bounds and reset below, because the next drawArc
                // needs the full wheel rectangle.
                mRect.set(ix - iconSize / 2, iy - iconSize / 2, ix + iconSize / 2, iy + iconSize / 2);
                // Icons are drawn as given, with no rotation here; any turn along the slice must
                // already be in the bitmap, as rotateBitmaps produces.
                canvas.drawBitmap(mBuilder.mIcons.get(i), null, mRect, null);
                mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            }
        }
    }
}
