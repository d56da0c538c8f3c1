package com.quanelin.myframe.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Number and money texts, and the local round clock of the agent that runs lottery rounds without
 * the server.
 */
public class SDFormatUtil {

    /**
     * Always two decimals: 12.5 gives "12.50".
     */
    public static String doubleTransform(double d) {
        // For example, 2.675 gives "2.68", because valueOf starts from the double's shortest text.
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * At most two decimals without trailing zeros: 30.0 gives "30", 12.50 gives "12.5".
     */
    public static String doubleTransform2(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Thousands separators and two decimals: 1234567.8 gives "1,234,567.80".
     */
    public static String formatNumber(double d) {
        // Locale.US fixes comma grouping and a dot decimal point whatever the device language.
        return String.format(Locale.US, "%,.2f", d);
    }

    /**
     * Chinese units for large amounts: from 10,000 up the value is shown in 万 and from
     * 100,000,000 in 亿, with at most two decimals. Smaller amounts keep two decimals when
     * keepDecimal is true and are cut to whole numbers otherwise.
     */
    public static String formatMoneyChina(double money, boolean keepDecimal) {
        // abs gives negative amounts the same units: -25000 gives "-2.5万".
        if (Math.abs(money) >= 100000000) {
            return doubleTransform2(money / 100000000) + "亿";
        }
        if (Math.abs(money) >= 10000) {
            return doubleTransform2(money / 10000) + "万";
        }
        if (keepDecimal) {
            return doubleTransform2(money);
        }
        // The cast cuts toward zero: 9999.9 gives "9999" and -3.7 gives "-3".
        return String.valueOf((long) money);
    }

    /**
     * Whole numbers only, with an optional sign: "100" is true, "12.5" and "12a" are false.
     */
    public static boolean isInteger(String str) {
        // Null gives false. There is no length limit, so a true result may still not fit in an
        // int.
        return str != null && Pattern.matches("^[-+]?\\d+$", str);
    }

    /**
     * Seconds left until the current round ends, when the day is cut into rounds of the given
     * minutes (at least one) starting at midnight.
     */
    public static int getCutDown(int minutes) {
        // For example, with 5 minutes the period is 300 s. At 00:12:30 (750 s) this gives 300 -
        // 150 = 150. The result runs from 1 to period, never 0.
        int period = Math.max(minutes, 1) * 60;
        return period - secondsOfDay() % period;
    }

    /**
     * The current round's issue: the date followed by the round's number in the day, from 001,
     * for example "20240501018".
     */
    public static String getLotteryIssue(int minutes) {
        int period = Math.max(minutes, 1) * 60;
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().getTime());
        // At 750 s with 300 s rounds this is 750 / 300 + 1 = 3, so "003". Past 999 rounds a day,
        // the number grows to four digits.
        return date + String.format(Locale.US, "%03d", secondsOfDay() / period + 1);
    }

    private static int secondsOfDay() {
        // Local time in the device's default time zone.
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
    }
}
