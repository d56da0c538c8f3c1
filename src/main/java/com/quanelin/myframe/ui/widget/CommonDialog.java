/*
 * Builds the dialog's whole view tree in code: a white rounded card with a hidden title, the
 * message, a thin divider, and a row of negative and positive buttons split by a vertical line.
 * Each setter edits the already built views directly, so it also takes effect after the dialog is
 * showing. With no listener set, button taps do nothing and the dialog stays open.
 */
package com.quanelin.myframe.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with an optional title and one or two buttons, filled through chained setters:
 * {@code new CommonDialog(ctx).setMessage(..).setTitle(..).setNegtive(..).setPositive(..)
 * .setSingle(false).setOnClickBottomListener(..).show()}. Single mode shows only the positive
 * button. The buttons only call the listener; the listener dismisses.
 */
public class CommonDialog extends Dialog {

    private final TextView titleTv;
    private final TextView messageTv;
    private final TextView negtiveBn;
    private final TextView positiveBn;
    private final View columnLine;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dp sizes below are multiplied by density by hand; 280 dp becomes 840 px at density
        // 3.0.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        root.setBackground(bg);

        titleTv = text(context, 17, Color.BLACK);
        titleTv.setPadding(0, (int) (18 * density), 0, 0);
        // Stays hidden until setTitle gets non-empty text, so a message-only dialog has no gap at
        // the top.
        titleTv.setVisibility(View.GONE);
        root.addView(titleTv);

        messageTv = text(context, 15, Color.parseColor("#333333"));
        int pad = (int) (20 * density);
        messageTv.setPadding(pad, pad, pad, pad);
        root.addView(messageTv);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // 1 px, not 1 dp, so the divider stays a hairline at any density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        int height = (int) (46 * density);
        negtiveBn = text(context, 16, Color.parseColor("#999999"));
        // Default labels, kept unless setNegtive or setPositive replace them.
        negtiveBn.setText("取消");
        // Width 0 with weight 1 on both buttons splits the row evenly. In single mode the negative
        // button is GONE and takes no weight, so the positive button fills the row.
        buttons.addView(negtiveBn, new LinearLayout.LayoutParams(0, height, 1));
        columnLine = new View(context);
        columnLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(columnLine, new LinearLayout.LayoutParams(1, height));
        positiveBn = text(context, 16, Color.parseColor("#7e74ee"));
        positiveBn.setText("确定");
        buttons.addView(positiveBn, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(buttons);

        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        setContentView(root);
        // The window's own background is made transparent, so only the rounded card shows and its
        // corners are not framed by a rectangle.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Centred text of the given size in sp, shared by the title, the message and both buttons.
     */
    private static TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public CommonDialog setMessage(CharSequence message) {
        messageTv.setText(message);
        return this;
    }

    public CommonDialog setTitle(String title) {
        titleTv.setText(title);
        // Null or empty text hides the title again, so a reused dialog can drop a title it showed
        // before.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        negtiveBn.setText(negtive);
        return this;
    }

    public CommonDialog setPositive(String positive) {
        positiveBn.setText(positive);
        return this;
    }

    public CommonDialog setSingle(boolean single) {
        negtiveBn.setVisibility(single ? View.GONE : View.VISIBLE);
        // The divider hides with the negative button, so no line sits beside a lone positive
        // button.
        columnLine.setVisibility(single ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
