/*
 * Plays a gift's SVGA animation once, over the room. setMsg or bindData decodes the animation from
 * the message URL. On success, playAnimator makes the view visible, shows the title and starts one
 * loop. On finish, decode error or a bad URL, stopAnimator resets the three state flags, hides the
 * view and stops the animation, and then the listener is notified. Callers can read isBusy,
 * isPlaying and isLoadGifSuccess before passing a new message.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.myframe.ui.widget.RecycleImageManager;

import java.net.URL;

import kotlin.jvm.functions.Function2;

public class RoomLargeGiftSVGAView extends SDAppView {

    private RelativeLayout rl;
    private TextView tv_gift_desc;
    private SVGAImageView svga_img;
    private SVGAParser parser;
    private boolean isBusy = false;

    private boolean isPlaying = false;
    private boolean isLoadGifSuccess = false;
    private CustomMsgGift msg;
    /**
     * Called without a null check in the SVGA onFinished callback, so it must be set before an
     * animation ends.
     */
    private SVGAPlayLister listener;
    /**
     * Cast to Activity in onFinished, so this view must be created with an Activity context.
     */
    private Context mContext;

    public RoomLargeGiftSVGAView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public RoomLargeGiftSVGAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public RoomLargeGiftSVGAView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_gift_svga_play, this, true);
        rl = findViewById(R.id.rl);
        tv_gift_desc = (TextView) findViewById(R.id.tv_gift_desc);
        svga_img = (SVGAImageView) findViewById(R.id.svga_img);

        svga_img.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            // stopAnimator runs before the listener, so isBusy is already false when the listener
            // starts the next gift. The image resources are released only while the host activity
            // is not finishing. svga_img is then set to null.
            @Override
            public void onFinished() {
                stopAnimator();
                listener.onFinished();
                if (!((Activity) mContext).isFinishing()) {
                    RecycleImageManager.releaseImageViewResouce(rl, svga_img);
                }
                svga_img = null;
                System.gc();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        SDViewUtil.setInvisible(this);
    }


    /**
     * The text is attached only when the name, with spaces removed, has at least 4 characters.
     * That check also guarantees the full string is long enough for the span over indices 0–4,
     * which colours the first four characters yellow in white 28px text under the "banner" key.
     * The drawer is added in every case and draws a white circle at (50, 54) whose radius is
     * frameIndex % 5. For example, frame 7 gives radius 2.
     */
    private SVGADynamicEntity requestDynamicItemWithSpannableText(String name) {
        SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
        if (name.replaceAll(" ", "").length() == 0) {
            //昵称为空，视为不启用动效
        } else {
            if (name.replaceAll(" ", "").length() >= 4) {
                SpannableStringBuilder spannableString =
                        new SpannableStringBuilder(name + getContext().getString(R.string.join));
                spannableString.setSpan(new ForegroundColorSpan(0xFFFFFF00), 0, 4,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(0xFFFFFFFF);
                textPaint.setTextSize(28);
                StaticLayout staticLayout = null;
                staticLayout = new StaticLayout(spannableString, 0, spannableString.length(), textPaint
                        , 0, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false /* includepad */);
                dynamicItem.setDynamicText(staticLayout, "banner");
            }

        }


        dynamicItem.setDynamicDrawer(new Function2<Canvas, Integer, Boolean>() {
            @Override
            public Boolean invoke(Canvas canvas, Integer frameIndex) {
                Paint mPaint = new Paint();
                mPaint.setColor(0xffffffff);
                canvas.drawCircle(50, 54, frameIndex % 5, mPaint);
                return false;
            }
        }, "banner");
        return dynamicItem;
    }

    /**
     * isBusy is set before decoding starts. When decoding fails (onError) or the URL is malformed
     * (the catch), stopAnimator clears it and the listener is told playback finished.
     */
    public void bindData(final CustomMsgGift msg) {
        // A null message returns before any flag is changed, so isBusy stays as it was.
        if (msg == null) {
            return;
        }

        try {
            isBusy = true;
            // A new parser is created on every call.
            parser = new SVGAParser(getContext());
            URL url = new URL(msg.getAnimated_url());
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // The success flag is set before playAnimator. stopAnimator clears it again
                    // once playback ends.
                    isLoadGifSuccess = true;
                    playAnimator(svgaVideoEntity, msg.getTop_title());
                }

                @Override
                public void onError() {
                    System.out.println("aaa===");
                    stopAnimator();
                    if (listener != null) {
                        listener.onFinished();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            stopAnimator();
            if (listener != null) {
                listener.onFinished();
            }
        }
    }

    /**
     * 是否正在加载或播放，收到消息后最好先判断一下
     */
    public boolean isBusy() {
        return isBusy;
    }

    /**
     * 是否资源加载成功
     */
    public boolean isLoadGifSuccess() {
        return isLoadGifSuccess;
    }

    /**
     * 是否在播放
     */
    public boolean isPlaying() {
        return isPlaying;
    }


    /**
     * Stopping on detach clears isBusy and isPlaying, so a view that is removed does not stay
     * marked busy.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    SVGADrawable drawable;

    /**
     * A second call while one animation is playing is ignored. setLoops(1) plays a single pass,
     * and setClearsAfterStop removes the last frame when it stops.
     */
    public void playAnimator(SVGAVideoEntity videoItem, String title) {
        if (isPlaying) {
            return;
        }
        SDViewUtil.setVisible(this);
        SDViewBinder.setTextView(tv_gift_desc, title);

        isPlaying = true;
        drawable = new SVGADrawable(videoItem);
        if (drawable != null) {
            if (svga_img != null) {
                svga_img.setImageDrawable(drawable);
                svga_img.setLoops(1);
                svga_img.setClearsAfterStop(true);
                svga_img.startAnimation();
            }
        }

    }

    public void setAnimatorListener(SVGAPlayLister listener) {
        this.listener = listener;
    }

    /**
     * Returns true for any non-null message, even if decoding later fails. Failure shows up only
     * through the listener and the flags.
     */
    public boolean setMsg(CustomMsgGift msg) {
        boolean isPlay = false;
        if (msg != null) {
            isPlay = true;
            this.msg = msg;
            bindData(msg);
        }
        return isPlay;
    }

    /**
     * Can be called at any time, including when svga_img is already null. It always resets all
     * three flags and hides the view.
     */
    public void stopAnimator() {
        if (svga_img != null) {
            svga_img.stopAnimation();
        }
        isBusy = false;
        isPlaying = false;
        isLoadGifSuccess = false;
        SDViewUtil.setInvisible(this);
    }

}
