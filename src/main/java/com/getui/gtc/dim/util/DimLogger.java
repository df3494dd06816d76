package com.getui.gtc.dim.util;

import android.util.Log;

import com.getui.gtc.dim.log.Logger;

public final class DimLogger {
    private DimLogger() {
    }

    public static void log(String msg) {
        Logger.log(msg);
    }

    public static void log(Throwable th) {
        Logger.logError(th);
    }

    /** Also shown outside debug logging. */
    public static void print(String msg) {
        Log.i("GtcDim", msg);
    }
}
