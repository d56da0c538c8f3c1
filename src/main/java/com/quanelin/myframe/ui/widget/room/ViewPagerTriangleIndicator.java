/*
 * A horizontal layout that draws a small white triangle under its children and slides it in step
 * with a ViewPager. setViewPagerWithIndicator registers a page listener that relays every callback
 * to an optional AddPageChangeListener and passes scroll progress to scroll, which stores position
 * and offset and redraws. onSizeChanged sizes the triangle and builds its path, and dispatchDraw
 * places it from the stored position. Child widths come from screen width divided by the visible
 * tab count, while the triangle's step uses a third of the screen width.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.utils.LogUtil;
import com.quanelin.myframe.utils.ScreenUtil;

import java.util.List;

public class ViewPagerTriangleIndicator extends LinearLayout {

    private static final int VISIBLE_COUNT_NUM = 2;
    private int mVisibleTabNum;
    private com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator.AddPageChangeListener mAddPageChangeListener;
    private int mTriangleWidth;
    private Paint mPaint;
    private Path mPath;
    /**
     * Runs during field initialization, after the superclass constructor, so getContext is already
     * set. On a 1080 px screen this gives 1080 / 3 / 6 = 60 px as the cap on triangle width.
     */
    private int DEFAULT_TRIANGLE_WIDTH = this.getScreenWidth() / 3 / 6;
    private int mTriangleHeigh;
    private int mTriangleInitPos;
    int mPosition = 0;
    float mPositionOffset = 0.0F;
    private int mTriangleMoveWidth;
    private ViewPager mViewPager;
    private List<String> mTitles;
    View mView;
    ImageView iv_guard_silver,iv_guard_gold;

    public ViewPagerTriangleIndicator(Context context) {
        // Delegates to the two-argument constructor so the attribute defaults and paint are set.
        this(context, null);
    }

    public ViewPagerTriangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttr(context, attrs);
        this.initPaint();
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Reads the first attribute of the styleable and uses 2 when it is absent. A value of 0 would
     * make the divisions in onSizeChanged and scroll throw ArithmeticException.
     */
    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerTriangleIndicator);
        if (ta != null) {
            this.mVisibleTabNum = ta.getInt(0, 2);
        }

    }

    private void initPaint() {
        this.mPaint = new Paint();
        this.mPaint.setColor(Color.parseColor("#FFFFFF"));
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The base runs along y = 0 and the apex sits at minus the height, so after dispatchDraw moves
     * the origin to the bottom edge the triangle points upward from that edge.
     */
    private void initTriangle() {
        this.mPath = new Path();
        this.mPath.moveTo(0.0F, 0.0F);
        this.mPath.lineTo((float)this.mTriangleWidth, 0.0F);
        this.mPath.lineTo((float)(this.mTriangleWidth / 2), (float)(-this.mTriangleHeigh));
        this.mPath.close();
    }

    private void setInitPageTitlesColor() {
        int cnt = this.getChildCount();

        for(int i = 0; i < cnt; ++i) {
            View view = this.getChildAt(i);

        }

    }

    private void setPageTitleHighColor(int position) {
        View v = this.getChildAt(position);
    }

    public void addPageChangeListener(com.quanelin.myframe.ui.widget.room.ViewPagerTriangleIndicator.AddPageChangeListener addPageChangeListener) {
        this.mAddPageChangeListener = addPageChangeListener;
    }

    /**
     * Drawn after the children, so the triangle sits on top. Example with a 1080 px screen, w =
     * 1080, two tabs and density 3: step = 360, position 1 at offset 0.5 moves it 540, init
     * position is 240, and 35 dp adds 105, so x = 885. Any x below 360 is raised to 360. mPath
     * must already exist, and it is only created in onSizeChanged.
     */
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getScreenWidth() / 3;
        int differeceWidth = ScreenUtil.dip2px(getContext(), 35);
        this.mTriangleMoveWidth = (int)((float)this.mPosition * (float)width + (float)width * this.mPositionOffset);
        int sWidth = this.mTriangleInitPos + this.mTriangleMoveWidth + differeceWidth;
        if (sWidth < width) {
            sWidth = width;
        }

        LogUtil.i("tabWidth===", width + "");
        LogUtil.i("sWidth===", sWidth + "");
        canvas.translate((float)sWidth, (float)this.getHeight());

        canvas.drawPath(this.mPath, this.mPaint);
    }

    /**
     * Gives each inflated child a fixed width of screen width / mVisibleTabNum (540 px for two
     * tabs on 1080 px) and zero weight, so weights cannot stretch them. Each child's params must
     * be LinearLayout.LayoutParams.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        int cnt = this.getChildCount();
        if (this.mVisibleTabNum != 0 && cnt != 0) {
            for(int i = 0; i < cnt; ++i) {
                View child = this.getChildAt(i);
                android.widget.LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams)child.getLayoutParams();
                lp.weight = 0.0F;
                lp.width = getScreenWidth()/ this.mVisibleTabNum;
                child.setLayoutParams(lp);
            }

        }
    }

    /**
     * Example with w = 1080 and two tabs: 1080 / 2 / 6 = 90 is capped to 60, so the height is 60 /
     * 2 - 8 = 22 and the start is 1080 / 2 / 2 - 30 = 240, which centres the triangle in the first
     * tab. A width under 16 px gives a negative height, which flips the apex downward.
     */
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int initTrianglaWidth = w / this.mVisibleTabNum / 6;
        this.mTriangleWidth = initTrianglaWidth;
        if (initTrianglaWidth > this.DEFAULT_TRIANGLE_WIDTH) {
            this.mTriangleWidth = this.DEFAULT_TRIANGLE_WIDTH;
        }

        this.mTriangleHeigh = this.mTriangleWidth / 2 - 8;
        this.mTriangleInitPos = w / this.mVisibleTabNum / 2 - this.mTriangleWidth / 2;
        this.initTriangle();
    }

    /**
     * The layout content scrolls only from position mVisibleTabNum - 2 onward, while a swipe is in
     * progress and when there are more children than visible tabs. For example, two tabs on 1080
     * px at position 1 with offset 0.5 scroll to 810 px. invalidate then moves the triangle
     * through dispatchDraw.
     */
    protected void scroll(int position, float offset) {
        int tabWidth = this.getScreenWidth() / this.mVisibleTabNum;
        this.mPosition = position;
        this.mPositionOffset = offset;
        if (this.mVisibleTabNum - 2 <= position && offset > 0.0F && this.getChildCount() > this.mVisibleTabNum) {
            this.scrollTo((int)((float)(position - (this.mVisibleTabNum - 2)) * (float)tabWidth + offset * (float) tabWidth), 0);
        }

        this.invalidate();
    }

    /**
     * Each call inflates a fresh view_guard_indicator and adds it. Existing children are removed
     * only when titles is non-empty, so a null or empty list appends the new view beside the old
     * ones.
     */
    public void setPageTitle(List<String> titles) {
        this.mTitles = titles;
        this.getRootView();
        this.mView = View.inflate(this.getContext(), R.layout.view_guard_indicator,null);
        this.iv_guard_silver = (ImageView) mView.findViewById(R.id.iv_guard_silver);
        if (this.mTitles != null && this.mTitles.size() > 0) {
            this.removeAllViews();
            for (int i = 0; i < this.mTitles.size(); i++) {
                iv_guard_silver.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // the gold guard view is never looked up, so it may still be null here
                if (iv_guard_gold != null) {
                    iv_guard_gold.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }

        }
        this.addView(this.mView);
        this.setInitPageTitlesColor();
        this.setPageTitleHighColor(0);
    }

    /**
     * Each call adds another listener to the pager, so calling it twice relays every event twice.
     * External listeners hear scroll events before the triangle moves.
     */
    public void setViewPagerWithIndicator(ViewPager viewPager) {
        this.mViewPager = viewPager;
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
                if (ViewPagerTriangleIndicator.this.mAddPageChangeListener != null) {
                    ViewPagerTriangleIndicator.this.mAddPageChangeListener.onPageScrollStateChanged(state);
                }

            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (ViewPagerTriangleIndicator.this.mAddPageChangeListener != null) {
                    ViewPagerTriangleIndicator.this.mAddPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                ViewPagerTriangleIndicator.this.scroll(position, positionOffset);
            }

            // Records the selected page as mPosition and calls setCurrentItem on the same pager
            // with the page it has just reported as selected.
            public void onPageSelected(int pos) {
                ViewPagerTriangleIndicator.this.setInitPageTitlesColor();
                ViewPagerTriangleIndicator.this.setPageTitleHighColor(pos);
                ViewPagerTriangleIndicator.this.mViewPager.setCurrentItem(pos);
                ViewPagerTriangleIndicator.this.mPosition = pos;
                if (ViewPagerTriangleIndicator.this.mAddPageChangeListener != null) {
                    ViewPagerTriangleIndicator.this.mAddPageChangeListener.onPageSelected(pos);
                }

            }
        });
    }

    /**
     * Receives the same three page callbacks the indicator gets from the ViewPager, in the order
     * the pager sends them.
     */
    public interface AddPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }
}
