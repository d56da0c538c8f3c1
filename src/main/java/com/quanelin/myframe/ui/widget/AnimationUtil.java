/*
 * Animates a card-table screen: it drops chip images into a layout with a slide-in animation and
 * optional sound, later fades those chips out one by one, and deals and flips card images. Chip
 * views flow through the static imageViewList, which randomAnimation appends to and the timed loop
 * started by GoneImageView drains from the front, calling fadeOut on each. Card dealing is a
 * chain: cardPingyiAnim slides a card back into place, then its end callback calls cardDanceAnim,
 * which turns the view edge-on and swaps in the face bitmap built by getPokerBitmapResource and
 * getPokerBitmap. Bitmap helpers rotate decoded resources with a Matrix, and getPokerBitmap reuses
 * one static instance.
 */
package com.quanelin.myframe.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.keswe.hjhsstwo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class AnimationUtil {

    /**
     * Reused by every getPokerBitmap call; setRotate replaces any earlier rotation, so each call
     * starts from a plain rotation.
     */
    private static Matrix matrix = new Matrix();

    static ImageView imageView;

    /**
     * Lazily created by getInstances and returned on every later call.
     */
    static AnimationUtil animationUtil;

    /**
     * A Handler built with no Looper argument binds to the looper of the thread that creates the
     * instance, so the first getInstances call decides which thread runs the fade-out loop.
     */
    Handler handler = new Handler();

    /**
     * Doubles as a flag: non-null while the fade-out loop is scheduled, which makes repeated
     * GoneImageView calls do nothing until the list has been drained.
     */
    Runnable runnable = null;

    /**
     * Holds the most recently built chip animation so randomAnimation can attach the sound
     * listener to it after the switch.
     */
    static Animation chipTranslateAnimation;

    /**
     * First-in, first-out queue of chip views waiting to fade: appended by randomAnimation,
     * removed from index 0 by the runnable in GoneImageView.
     */
    static List<ImageView> imageViewList = new ArrayList<>();

    /**
     * No locking, so the null check and assignment only guarantee a single instance when every
     * call comes from one thread.
     */
    public static AnimationUtil getInstances(){
        if(animationUtil == null){
            animationUtil = new AnimationUtil();
        }
        return animationUtil;
    }

    //添加筹码
    public void chipAnimation(Context context, RelativeLayout relLayout, int y, int chip, SoundPool sp, int voice, boolean isSound, boolean isPlay) {
        // Local view that shadows the static imageView field.
        ImageView imageView = new ImageView(context);
        // Upper bound is exclusive, so variant is 0, 1 or 2; all three cases in randomAnimation
        // build the same animation.
        int variant = ThreadLocalRandom.current().nextInt(0, 3);
        // nextInt(origin, bound) throws IllegalArgumentException unless bound > origin, so the
        // layout must already be measured and wider than 60 px; with width 400 the x lands in [10,
        // 350).
        int xRandom = ThreadLocalRandom.current().nextInt(10, relLayout.getMeasuredWidth() - 50);
        // Likewise height must exceed y + 120; with y = 100 and height 600 the chip's top lands in
        // [100, 480).
        int yRandom = ThreadLocalRandom.current().nextInt(y, relLayout.getMeasuredHeight() - 120);
        Log.i("骰子位置==", "getMeasuredHeight==" + relLayout.getMeasuredHeight() + ",getMeasuredWidth==" + relLayout.getMeasuredWidth());

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(50, 50);
        imageView.setLayoutParams(p);

        // A chip value not listed in getBitmapResource yields resource id 0.
        imageView.setImageResource(getBitmapResource(chip));
        imageView.setX(xRandom);
        imageView.setY(yRandom);
        // The new view has not been measured yet, so both sizes passed here are 0 and the slide
        // ends at the view's own set position.
        randomAnimation(imageView, variant, imageView.getMeasuredWidth(), imageView.getMeasuredHeight(), sp, voice, isSound, isPlay);

        // The animation was started before the view was attached; it plays once the view is laid
        // out and drawn in relLayout.
        relLayout.addView(imageView);
        Log.i("骰子位置==", "xRandom==" + xRandom + ",yRandom==" + yRandom);
    }

    /**
     * TranslateAnimation with plain numbers uses absolute offsets from the view's position: each
     * chip starts 300 px to its left and screen height + 150 px below, then slides to offset (x,
     * y) over 1000 ms, and the sound listener plays when it ends.
     */
    private void randomAnimation(ImageView imageView, int variant, int x, int y, SoundPool sp, int voice, boolean isSound, boolean isPlay) {
        switch (variant) {
            case 0:
                chipTranslateAnimation = new TranslateAnimation(-300, x, ScreenUtils.getScreenHeight() + 150
                        , y);
                chipTranslateAnimation.setDuration(1000);
                imageView.startAnimation(chipTranslateAnimation);
                break;
            case 1:
                chipTranslateAnimation = new TranslateAnimation(-300, x, ScreenUtils.getScreenHeight() + 150, y);
                chipTranslateAnimation.setDuration(1000);
                imageView.startAnimation(chipTranslateAnimation);
                break;
            case 2:
                chipTranslateAnimation = new TranslateAnimation(-300, x, ScreenUtils.getScreenHeight() + 150, y);
                chipTranslateAnimation.setDuration(1000);
                imageView.startAnimation(chipTranslateAnimation);
        }
        // Queued here so a later GoneImageView call can fade it out.
        imageViewList.add(imageView);
        chipTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isSound && isPlay){
                    // Plays the loaded sound at full left and right volume, priority 0, no loop,
                    // normal rate.
                    sp.play(voice, 1, 1, 0, 0, 1);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //闪烁效果
    public static void setFlickerAnimation(ImageView imageView) {
        // Fades opaque to transparent in 500 ms; with REVERSE and INFINITE repeats it fades back
        // in, giving an endless blink of 1 s per full cycle.
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(500); // 设置动画持续时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE); // 设置重复次数
        animation.setRepeatMode(Animation.REVERSE);
        imageView.setAnimation(animation);
    }

    /**
     * Each run fades and dequeues the oldest chip, then reposts itself 500 ms later; once the list
     * is empty it stops and clears runnable so a later call can start over. Example: with 3 queued
     * chips, fades start at 500, 1000 and 1500 ms, and the loop ends at 2000 ms.
     */
    public void GoneImageView(){
        if (runnable == null){
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (imageViewList.size() != 0) {
                        fadeOut(imageViewList.get(0));
                        imageViewList.remove(0);
                        handler.postDelayed(runnable, 500);
                    }else {
                        // Setting runnable to null is what re-arms GoneImageView; the
                        // removeCallbacks call covers any copy still pending.
                        handler.removeCallbacks(runnable);
                        runnable = null;
                    }
                }
            };
            handler.postDelayed(runnable, 500);
        }
    }

    /**
     * Views that are not VISIBLE are skipped, which also ignores chips already faded. The view
     * stays in its parent; it only ends up GONE.
     */
    public static void fadeOut(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A disabled view stops responding to clicks while it fades.
        view.setEnabled(false);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // An AlphaAnimation does not keep its final state by default, so without GONE the
                // view would pop back to full opacity when the fade ends.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(alphaAnimation);
    }

    //获取筹码图片
    private static int getBitmapResource(int key) {
        // Stays 0 for any value with no case below.
        int resourseID = 0;
        switch (key) {
            case 1:
                resourseID = R.mipmap.icon_chip_1;
                break;
            case 5:
                resourseID = R.mipmap.icon_chip_5;
                break;
            case 10:
                resourseID = R.mipmap.icon_chip_10;
                break;
            case 20:
                resourseID = R.mipmap.icon_chip_20;
                break;
            case 50:
                resourseID = R.mipmap.icon_chip_50;
                break;
            case 100:
                resourseID = R.mipmap.icon_chip_100;
                break;
            case 200:
                resourseID = R.mipmap.icon_chip_200;
                break;
            case 500:
                resourseID = R.mipmap.icon_chip_500;
                break;
            case 1000:
                resourseID = R.mipmap.icon_chip_1000;
                break;
            case 2000:
                resourseID = R.mipmap.icon_chip_2000;
                break;
            case 2500:
                resourseID = R.mipmap.icon_chip_2500;
                break;
            case 5000:
                resourseID = R.mipmap.icon_chip_5000;
                break;
            case 10000:
                resourseID = R.mipmap.icon_chip_10000;
                break;
            case 20000:
                resourseID = R.mipmap.icon_chip_20000;
                break;
            case 50000:
                resourseID = R.mipmap.icon_chip_50000;
                break;
        }
        return resourseID;

    }

    /**
     * Maps rank plus suit text to a card drawable: ranks 1 to 10 keep their number and J, Q, K
     * become 11, 12, 13, while suits S, H, C, D become 1 to 4. Example: "QC" gives p12_3. A null
     * argument throws NullPointerException on the first equals call.
     */
    public static int getPokerBitmapResource(String poker){
        int resourseID;
        if (poker.equals("1S")) {
            resourseID = R.mipmap.p1_1;
        } else if (poker.equals("1H")) {
            resourseID = R.mipmap.p1_2;
        } else if (poker.equals("1C")) {
            resourseID = R.mipmap.p1_3;
        } else if (poker.equals("1D")) {
            resourseID = R.mipmap.p1_4;
        } else if (poker.equals("2S")) {
            resourseID = R.mipmap.p2_1;
        } else if (poker.equals("2H")) {
            resourseID = R.mipmap.p2_2;
        } else if (poker.equals("2C")) {
            resourseID = R.mipmap.p2_3;
        } else if (poker.equals("2D")) {
            resourseID = R.mipmap.p2_4;
        } else if (poker.equals("3S")) {
            resourseID = R.mipmap.p3_1;
        } else if (poker.equals("3H")) {
            resourseID = R.mipmap.p3_2;
        } else if (poker.equals("3C")) {
            resourseID = R.mipmap.p3_3;
        } else if (poker.equals("3D")) {
            resourseID = R.mipmap.p3_4;
        } else if (poker.equals("4S")) {
            resourseID = R.mipmap.p4_1;
        } else if (poker.equals("4H")) {
            resourseID = R.mipmap.p4_2;
        } else if (poker.equals("4C")) {
            resourseID = R.mipmap.p4_3;
        } else if (poker.equals("4D")) {
            resourseID = R.mipmap.p4_4;
        } else if (poker.equals("5S")) {
            resourseID = R.mipmap.p5_1;
        } else if (poker.equals("5H")) {
            resourseID = R.mipmap.p5_2;
        } else if (poker.equals("5C")) {
            resourseID = R.mipmap.p5_3;
        } else if (poker.equals("5D")) {
            resourseID = R.mipmap.p5_4;
        } else if (poker.equals("6S")) {
            resourseID = R.mipmap.p6_1;
        } else if (poker.equals("6H")) {
            resourseID = R.mipmap.p6_2;
        } else if (poker.equals("6C")) {
            resourseID = R.mipmap.p6_3;
        } else if (poker.equals("6D")) {
            resourseID = R.mipmap.p6_4;
        } else if (poker.equals("7S")) {
            resourseID = R.mipmap.p7_1;
        } else if (poker.equals("7H")) {
            resourseID = R.mipmap.p7_2;
        } else if (poker.equals("7C")) {
            resourseID = R.mipmap.p7_3;
        } else if (poker.equals("7D")) {
            resourseID = R.mipmap.p7_4;
        } else if (poker.equals("8S")) {
            resourseID = R.mipmap.p8_1;
        } else if (poker.equals("8H")) {
            resourseID = R.mipmap.p8_2;
        } else if (poker.equals("8C")) {
            resourseID = R.mipmap.p8_3;
        } else if (poker.equals("8D")) {
            resourseID = R.mipmap.p8_4;
        } else if (poker.equals("9S")) {
            resourseID = R.mipmap.p9_1;
        } else if (poker.equals("9H")) {
            resourseID = R.mipmap.p9_2;
        } else if (poker.equals("9C")) {
            resourseID = R.mipmap.p9_3;
        } else if (poker.equals("9D")) {
            resourseID = R.mipmap.p9_4;
        } else if (poker.equals("10S")) {
            resourseID = R.mipmap.p10_1;
        } else if (poker.equals("10H")) {
            resourseID = R.mipmap.p10_2;
        } else if (poker.equals("10C")) {
            resourseID = R.mipmap.p10_3;
        } else if (poker.equals("10D")) {
            resourseID = R.mipmap.p10_4;
        } else if (poker.equals("JS")) {
            resourseID = R.mipmap.p11_1;
        } else if (poker.equals("JH")) {
            resourseID = R.mipmap.p11_2;
        } else if (poker.equals("JC")) {
            resourseID = R.mipmap.p11_3;
        } else if (poker.equals("JD")) {
            resourseID = R.mipmap.p11_4;
        } else if (poker.equals("QS")) {
            resourseID = R.mipmap.p12_1;
        } else if (poker.equals("QH")) {
            resourseID = R.mipmap.p12_2;
        } else if (poker.equals("QC")) {
            resourseID = R.mipmap.p12_3;
        } else if (poker.equals("QD")) {
            resourseID = R.mipmap.p12_4;
        } else if (poker.equals("KS")) {
            resourseID = R.mipmap.p13_1;
        } else if (poker.equals("KH")) {
            resourseID = R.mipmap.p13_2;
        } else if (poker.equals("KC")) {
            resourseID = R.mipmap.p13_3;
        } else {
            resourseID = R.mipmap.p13_4;
        }
        return resourseID;
    }

    //获取扑克图片
    public static Bitmap getPokerBitmap(Context context, boolean isTop, int resourseID, int rotate) {
        Bitmap bitmap;
        if (isTop) {
            BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(R.mipmap.icon_puke_return);
            bitmap = drawable.getBitmap();
        } else {
            BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resourseID);
            bitmap = drawable.getBitmap();
        }
        matrix.setRotate(rotate);
        // createBitmap returns a bitmap sized to the rotated bounds with filtering on, so a rotate
        // of 90 or 270 swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    //获取提示图片
    public static void getBettingHintResource(Context context, int key, ImageView mImage) {
        int resourseID = 0;
        switch (key) {
            case 1:
                resourseID = R.mipmap.icon_game_start_betting;
                mImage.setImageResource(resourseID);
                break;
            case 2:
                resourseID = R.mipmap.icon_game_stop_betting;
                mImage.setImageResource(resourseID);
                break;
            case 3:
                resourseID = R.mipmap.icon_game_settlement;
                mImage.setImageResource(resourseID);
                break;
            case 4:
                resourseID = R.mipmap.icon_game_settlement;
                mImage.setImageResource(resourseID);
                break;
            case 5:
                resourseID = R.mipmap.icon_game_settlement;
                mImage.setImageResource(resourseID);
                break;
            case 6:
                resourseID = R.mipmap.icon_game_settlement;
                mImage.setImageResource(resourseID);
                break;
            case 7:
                resourseID = R.mipmap.icon_game_settlement;
                mImage.setImageResource(resourseID);
                break;

        }
    }

    /**
     * mRotate is used as the drawable resource id; the rotation itself is always 270 degrees, done
     * with a local Matrix rather than the shared one.
     */
    public static Bitmap mBitmap(Context context, int mRotate) {
        Matrix matrix = new Matrix();
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(mRotate);
        Bitmap bitmap = drawable.getBitmap();
        matrix.setRotate(270);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Sets the card back, then slides the view from a screen width to the right and a screen
     * height above to an offset equal to its own measured size over 1500 ms. The end callback
     * starts cardDanceAnim with the same arguments, so the face is only revealed after the slide.
     * A null view is ignored.
     */
    public static void cardPingyiAnim(final Context context, final ImageView imageView, final String leftPok, final int rotate, SoundPool sp, int voice, boolean isSound, boolean isplay){

        if (imageView == null){
            return;
        }

        // Once the slide ends the translation is dropped, so the view settles at its layout
        // position.
        TranslateAnimation translateAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(), imageView.getMeasuredWidth(), -ScreenUtils.getScreenHeight(), imageView.getMeasuredHeight());
        imageView.setImageResource(R.mipmap.icon_puke_return);
        translateAnimation.setDuration(1500);
        imageView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardDanceAnim(context, imageView,leftPok, rotate,sp,voice, isSound, isplay);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Flips the card about its vertical axis in two 500 ms halves: oa1 turns it 0 to 90 degrees,
     * accelerating, until it is edge-on; its end callback starts oa2, which turns it from -90 back
     * to 0, decelerating. Starting oa2 at -90 lets the face keep turning the same way.
     */
    public static void cardDanceAnim(final Context context, final ImageView mOpenImage, final String mOpenPokerResource, final int rotate, SoundPool sp, int voice, boolean isSound, boolean isPlay){
        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(mOpenImage, "rotationY", 0f, 90f);
        oa1.setDuration(500);//时间
        oa1.setInterpolator(new AccelerateInterpolator());
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(mOpenImage, "rotationY", -90f, 0f);
        oa2.setDuration(500);//时间
        oa2.setInterpolator(new DecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                oa2.start();
                // The face bitmap is built and set while the view is edge-on at 90 or -90 degrees,
                // so the swap from back to face is not seen.
                Bitmap bitmap = getPokerBitmap(context, false, getPokerBitmapResource(mOpenPokerResource), rotate);
                if (mOpenImage == null){
                    return;
                }
                mOpenImage.setImageBitmap(bitmap);
            }
        });
        // Unlike the chips, whose sound plays when their slide ends, the card sound plays as the
        // flip begins.
        if (isSound && isPlay){
            sp.play(voice, 1, 1, 0, 0, 1);
        }
        oa1.start();
    }
}
