package com.bytedance.sdk.dp.proguard.helper;

import android.text.TextUtils;

/**
 * The texts of a video page built from a pattern (e.g. "@%s" for an author's name).
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String pattern, Object... args) {
        try {
            return String.format(pattern, args);
        } catch (RuntimeException e) {
            return pattern;
        }
    }

    /** An IP location as a page shows it: empty when unknown. */
    public static String formatLocation(String location) {
        return TextUtils.isEmpty(location) ? "" : location;
    }
}
