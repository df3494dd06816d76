package com.getui.gtc.dim.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "GtcDim";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg, Throwable th) {
        Log.d(TAG, msg, th);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void logError(Throwable th) {
        Log.e(TAG, "", th);
    }
}
