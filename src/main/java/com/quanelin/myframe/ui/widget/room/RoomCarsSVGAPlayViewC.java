/*
 * Plays a full-size SVGA entrance effect in a live room, either for a viewer who joins with a car
 * or for a guardian purchase. Join messages go into userModelList. The first join plays at once.
 * When an animation finishes or a car decode fails, the shown user is removed and task is posted 3
 * seconds later to play the new head, or to re-arm isFristPlay if the list is empty. Each play
 * installs an OkHttp downloader on the shared parser and decodes the animation from its URL before
 * playAnimator starts one loop. isBusy and isPlaying are raised for a load and a play, and
 * stopAnimator clears both and hides the view.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.CircleImageView;
import com.fanwe.library.view.SDAppView;
import com.keswe.hjhsstwo.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quanelin.im.model.CustomMsgBuyGuardianSuccess;
import com.quanelin.im.model.CustomMsgViewerJoin;
import com.quanelin.im.model.UserModel;
import com.quanelin.myframe.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 直播间座驾入场特效
 */
public class RoomCarsSVGAPlayViewC<T> extends SDAppView {
    /**
     * A single parser is reused for every play, so resetDownloader replaces its downloader before
     * each decode.
     */
    private SVGAParser parser;
    private TextView tv_desc, tv_nickname;
    private CircleImageView circleImageView;
    private RelativeLayout rl;
    /**
     * This must be set through setAnimatorListener before any play ends, because both end paths
     * call it without a null check.
     */
    private SVGAPlayLister listener;
    private SVGADrawable drawable;
    private SVGAImageView svga_img;
    private LinearLayout linearLayout;
    /**
     * Stays true from playAnimator until stopAnimator, and while it is true any further
     * playAnimator call returns without doing anything.
     */
    private boolean isPlaying = false;
    OkHttpClient client = new OkHttpClient();
    private Context mContext;
    /**
     * Created on the thread that builds the view, so task and the cleanup in finishFailedPlay run
     * on that thread.
     */
    private Handler handler=new Handler();

    public RoomCarsSVGAPlayViewC(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public RoomCarsSVGAPlayViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public RoomCarsSVGAPlayViewC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_room_svga_play_c, this, true);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        circleImageView = (CircleImageView) findViewById(R.id.iv_pic);
        linearLayout = (LinearLayout) findViewById(R.id.ll_car_top);
        rl = (RelativeLayout) findViewById(R.id.rl);
        svga_img = (SVGAImageView) findViewById(R.id.svga_img);
        svga_img.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // setLoops(1) makes this fire after a single run, so each queued user is shown
                // exactly once.
                stopAnimator();
                listener.onFinished();
                // Removes the user just shown so the next user becomes the head; if a user is
                // queued twice, only the first equal entry is removed.
                userModelList.remove(sender);
                // Leaves a 3 second gap before task takes the next user.
                handler.postDelayed(task,3000);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        parser = new SVGAParser(getContext());
        // Stays hidden until playAnimator makes it visible.
        SDViewUtil.setInvisible(this);
    }

    /**
     * The user whose car is shown now. bindData or task sets it to the head of userModelList.
     */
    UserModel sender;
    /**
     * Holds the thread for the most recent download started by resetDownloader.
     */
    private Thread roomCarsPlayView;

    private void playVideo() {
        // Precondition: sender is set. A malformed car URL throws from new URL and ends at the
        // catch, which routes it to finishFailedPlay.
        if (sender != null) {
            try {
                isBusy = true;
                resetDownloader(parser);

                parser.decodeFromURL(new URL(sender.getNoble_car_url()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                        // Once the hosting activity is finishing, no view is filled in and no
                        // animation starts.
                        if (getActivity().isFinishing()) return;
                        GlideUtils.loadImage(getActivity(), sender.getHead_img(), circleImageView, R.mipmap.ic_default_head, null);
                        tv_nickname.setText(sender.getNick_name());
                        // Slides the top banner in from the right edge of the screen to its
                        // resting place over 500 ms, alongside the SVGA.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationX", SDViewUtil.getScreenWidth(), 0f);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                            }
                        });
                        animator.setDuration(500).start();
                        // A missing or empty car name falls back to a generic label. A car named X
                        // gives the text 乘坐【X】驾到.
                        if (sender.getNoble_car_name() != null && sender.getNoble_car_name().length() != 0) {
                            playAnimator(svgaVideoEntity, "乘坐【" + sender.getNoble_car_name() + "】驾到", false, sender.getHead_img());
                        } else {
                            playAnimator(svgaVideoEntity, "乘坐【坐骑】驾到", false, sender.getHead_img());
                        }

                    }

                    @Override
                    public void onError() {
                        finishFailedPlay();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                finishFailedPlay();
            }
        }
    }

    /**
     * Runs the same cleanup as onFinished. It is posted to handler because a failure can be
     * reported from the download thread that resetDownloader starts.
     */
    private void finishFailedPlay() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopAnimator();
                listener.onFinished();
                userModelList.remove(sender);
                handler.postDelayed(task, 3000);
            }
        });
    }

    @Nullable
    private SVGADynamicEntity requestDynamicItem(String avatarUrl, String nickName) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28.0f);
        dynamicEntity.setDynamicImage(avatarUrl, "99");
        dynamicEntity.setDynamicText(nickName, textPaint, "banner");
        return dynamicEntity;
    }

    @Nullable
    private SVGADynamicEntity requestDynamicItemWithSpannableText(String name) {

        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // Styled text is added only when the name has at least 4 characters after spaces are
        // removed, which keeps the 0 to 4 span inside the string. For 乘坐【坐骑】驾到, the 4 characters
        // 乘坐【坐 turn yellow.
        if (name.replaceAll(" ", "").length() != 0 && name.replaceAll(" ", "").length() >= 4) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name + getContext().getString(R.string.join));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xffffff00), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(28.0f);
            // Width 0 is passed as given, with centred alignment and a line spacing multiplier of
            // 1.
            StaticLayout staticLayout = new StaticLayout(spannableStringBuilder, 0, spannableStringBuilder.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

            dynamicEntity.setDynamicText(staticLayout, "banner");
        }
        // On every frame, draws a white dot at (50, 54) on the "banner" layer with radius frame %
        // 5, so frame 7 gives radius 2. The dot pulses from 0 to 4 px.
        dynamicEntity.setDynamicDrawer(new Function2<Canvas, Integer, Boolean>() {
            @Override
            public Boolean invoke(Canvas canvas, Integer integer) {
                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);
                canvas.drawCircle(50.0f, 54.0f, (float) (integer % 5), textPaint);
                return false;
            }
        }, "banner");
        return dynamicEntity;
    }

    private void resetDownloader(SVGAParser parser) {
        // The downloader runs a blocking OkHttp GET on a new thread. It hands the response body
        // stream to complete, or hands the IOException to failure.
        parser.setFileDownloader(new SVGAParser.FileDownloader() {
            @Nullable
            public Function0<Unit> resume(@NotNull final URL url, @NotNull final Function1<? super InputStream, Unit> complete, @NotNull final Function1<? super Exception, Unit> failure) {
                roomCarsPlayView = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Request request = new Request.Builder()
                                .url(url)
                                .get()//默认就是GET请求，可以不写
                                .build();
                        try {
                            Response response = client.newCall(request).execute();
                            complete.invoke(response.body().byteStream());
                        } catch (IOException e) {
                            e.printStackTrace();
                            failure.invoke(e);
                        }
                    }
                });
                roomCarsPlayView.start();
                // Returns null, so the parser gets no way to cancel the download.
                return null;
            }
        });
    }

    /**
     * 关联数据到界面，只会在调用setMsg的时候被调用
     */
    public void bindData(T giftBulletin) {
        // Null input is ignored. setMsg already rejects null, so this matters only for direct
        // calls.
        if(giftBulletin!=null) {
            if (giftBulletin instanceof CustomMsgBuyGuardianSuccess) {
                final CustomMsgBuyGuardianSuccess customMsg = (CustomMsgBuyGuardianSuccess) giftBulletin;
                customMsg.getSender();
                // The buyer is taken from the message itself; a message without a sender is dropped.
                if (customMsg.getSender() != null) {
                    try {
                        isBusy = true;
                        resetDownloader(parser);
                        // A guardian purchase skips the queue. It decodes its own SVGA URL and
                        // plays it with the purchase text and the buyer's avatar.
                        parser.decodeFromURL(new URL(customMsg.getSvga_url()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {

                                // If a car entrance is already playing, playAnimator returns and
                                // this purchase is not shown.
                                playAnimator(svgaVideoEntity, customMsg.getSvga_text(), true, customMsg.getSender().getHead_image());
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (giftBulletin instanceof CustomMsgViewerJoin) {
                CustomMsgViewerJoin join = ((CustomMsgViewerJoin) giftBulletin);
                // Copies the message's car name and URL onto the sender model itself, because
                // playVideo reads them from sender.
                join.getSender().setNoble_car_name(join.getNoble_car_name());
                join.getSender().setNoble_car_url(join.getNoble_car_url());
                userModelList.add(join.getSender());
                // Only a join that arrives while nothing is queued or playing starts playback.
                // Later joins just wait in the list for task.
                if (isFristPlay) {
                    if (userModelList.size() == 0) return;
                    isFristPlay = false;
                    sender = userModelList.get(0);
                    playVideo();
                }

            }

        }
    }

    /**
     * Raised when a decode starts and cleared only by stopAnimator.
     */
    private boolean isBusy = false;

    public boolean isBusy() {
        return isBusy;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * The isBuyGuardian flag picks the content: the avatar and plain-text entity for purchases, or
     * the styled text with the pulsing dot for car entrances. The name is also written to tv_desc.
     */
    public void playAnimator(SVGAVideoEntity svgaVideoEntity, String name, boolean isBuyGuardian, String url) {
        if (isPlaying)
            return;

        SDViewUtil.setVisible(this);
        isPlaying = true;
        SDViewBinder.setTextView(tv_desc,name);
        if (isBuyGuardian) {
            SVGADynamicEntity dynamicEntity = requestDynamicItem(url, name);
            drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
        } else {
            drawable = new SVGADrawable(svgaVideoEntity, requestDynamicItemWithSpannableText(name));
        }
        if (drawable != null) {
            if (svga_img != null) {
                svga_img.setImageDrawable(drawable);
                // One loop only, so onFinished drives the queue forward. Clearing after stop
                // leaves no last frame behind while the view is hidden.
                svga_img.setLoops(1);
                svga_img.setClearsAfterStop(true);
                svga_img.startAnimation();
            }

        }
    }

    public void stopAnimator() {
        if (svga_img != null) svga_img.stopAnimation();

        isBusy = false;
        isPlaying = false;
        if (roomCarsPlayView != null && roomCarsPlayView.isInterrupted()) {
            roomCarsPlayView.interrupt();
            roomCarsPlayView = null;
        }
        // Hiding the view here is the counterpart of the setVisible call in playAnimator.
        SDViewUtil.setInvisible(this);
    }

    public void setAnimatorListener(SVGAPlayLister listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops any running effect and cancels a pending task, so the queue does not advance while
        // detached.
        stopAnimator();
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    /**
     * Returns false only for null. Any other message returns true, even if it is only queued or is
     * dropped because a play is running.
     */
    public boolean setMsg(T giftBulletin) {
        if (giftBulletin == null) {
            return false;
        }
        bindData(giftBulletin);
        return true;

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        handler.removeCallbacks(task);
        super.onActivityDestroyed(activity);
    }

    /**
     * FIFO of joining users. The head is the one being shown, or the next one to show.
     */
    private List<UserModel> userModelList = new ArrayList<>();
    /**
     * True when the list has drained, so the next join starts playback directly instead of waiting
     * for task.
     */
    private boolean isFristPlay = true;
    private Runnable task = new Runnable() {
        public void run() {
            // Casts the view's context to Activity, so the view must be created with an Activity
            // context.
            if (((Activity) mContext).isFinishing()) {
                handler.removeCallbacks(task);
                return;
            }
            if (userModelList.size() != 0) {
                sender = userModelList.get(0);
                playVideo();
            } else {
                isFristPlay = true;
            }
            // Drops any other pending posts of task, so only one scheduled advance exists at a
            // time.
            handler.removeCallbacks(task);
        }
    };
}
