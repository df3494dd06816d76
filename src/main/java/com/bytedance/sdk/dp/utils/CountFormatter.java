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
}
