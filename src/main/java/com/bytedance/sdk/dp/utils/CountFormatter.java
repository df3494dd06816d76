package com.bytedance.sdk.dp.utils;

/**
 * The SDK's version as the requests carry it.
 */
public class CountFormatter {
    public static final String VERSION = "1.0.0";
    public static final int VERSION_CODE = 10000;

    public static String getClientVersion() {
        return VERSION;
    }

    public static String getDisplayText() {
        return VERSION;
    }

    public static String getFormat() {
        return VERSION;
    }

    public static String getFormatVersion() {
        return String.valueOf(VERSION_CODE);
    }

    /** A count as the feed shows it (1.2w for 12345). */
    public static String formatCount(int count, int scale) {
        return FormatUtils.formatCount(count, scale);
    }

    /** A duration in seconds as "mm:ss". */
    public static String formatDuration(int seconds) {
        return FormatUtils.formatDuration(seconds * 1000L);
    }

    /** The text cut to at most {@code max} characters, the cut marked with "...". */
    public static String truncate(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }

    public static String ellipsize(String text, int max) {
        return truncate(text, max);
    }

    /** Whether both times fall on the same day of the device's calendar. */
    public static boolean isSameDay(long time1, long time2) {
        java.util.Calendar c1 = java.util.Calendar.getInstance();
        c1.setTimeInMillis(time1);
        java.util.Calendar c2 = java.util.Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(java.util.Calendar.YEAR) == c2.get(java.util.Calendar.YEAR)
                && c1.get(java.util.Calendar.DAY_OF_YEAR) == c2.get(java.util.Calendar.DAY_OF_YEAR);
    }
}
