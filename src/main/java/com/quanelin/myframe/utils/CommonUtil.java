package com.quanelin.myframe.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Money formatting, clipboard and small checks shared by the screens.
 */
public class CommonUtil {

    /**
     * In milliseconds.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Shared by every caller, so a click on one screen counts against the next click anywhere.
     */
    private static long lastClickTime;

    /**
     * At most two decimals, rounded half up, without trailing zeros: 12.5 gives "12.5", 100.0
     * gives "100", 0.126 gives "0.13".
     */
    public static String double2Str(double d) {
        // valueOf starts from the double's shortest decimal text, so 2.675 gives "2.68".
        // toPlainString keeps 100 from coming out as "1E+2" after the zeros are stripped.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is the clip's label; the copied content is text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static boolean emailFormat(String email) {
        // The whole string must match, and the part after the last dot needs two letters or more.
        return Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }

    /**
     * Replaces the characters from begin (inclusive) to end (exclusive) with '*'. An empty or
     * reversed range returns the text unchanged.
     */
    public static String getStarString(String content, int begin, int end) {
        // A range past either end also returns content unchanged. For example ("13812345678", 3,
        // 7) gives "138****5678".
        if (begin < 0 || end > content.length() || begin >= end) {
            return content;
        }
        StringBuilder sb = new StringBuilder(content.substring(0, begin));
        for (int i = begin; i < end; i++) {
            sb.append('*');
        }
        return sb.append(content.substring(end)).toString();
    }

    /**
     * True when the click may go ahead: false for a click less than 500 ms after the last
     * accepted one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        // Only accepted clicks move the window, so steady rapid tapping lets one click through
        // every 500 ms.
        lastClickTime = now;
        return true;
    }

    public static boolean checkApkExist(Context context, String packageName) {
        try {
            // Flags 0: only the package's presence is checked.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
