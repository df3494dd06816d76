package com.bytedance.sdk.dp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts shown on the feed's pages (1.2w for 12345) and copying a text to the clipboard.
 */
public final class FormatUtils {
    private static final int TEN_THOUSAND = 10000;

    private FormatUtils() {
    }

    /** A count below ten thousand as it is, else in ten-thousands with up to `scale` decimals and a "w". */
    public static String formatCount(int count, int scale) {
        if (count < TEN_THOUSAND) {
            return String.valueOf(Math.max(count, 0));
        }
        BigDecimal value = new BigDecimal(count).divide(new BigDecimal(TEN_THOUSAND), scale, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString() + "w";
    }

    /** A duration (ms) as minutes and seconds, "mm:ss". */
    public static String formatDuration(long durationMs) {
        long seconds = Math.max(durationMs, 0) / 1000;
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && text != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }
}
