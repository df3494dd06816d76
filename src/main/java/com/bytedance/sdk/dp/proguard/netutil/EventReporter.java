/*
 * Builds small JSON event objects and sends them through AppLogReporter. reportEvent records a
 * name, a result flag, an error text and an optional elapsed time, while reportDuration records a
 * name and a duration supplied by the caller.
 */
package com.bytedance.sdk.dp.proguard.netutil;

import android.os.SystemClock;

import com.bytedance.sdk.dp.proguard.applog.AppLogReporter;
import com.bytedance.sdk.dp.utils.LG;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class EventReporter {

    public static void reportEvent(String name, long duration, boolean result, String err) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.huren(""), StringDecoder.huren(""));
            // Here duration is a start time on the elapsedRealtime clock, and the stored value is
            // the time elapsed since then; for example, a start of 1000 ms read at 1500 ms gives
            // 500.
            if (duration > 0) {
                object.put(StringDecoder.huren(""), SystemClock.elapsedRealtime() - duration);
            }
            object.put(StringDecoder.huren(""), name);
            object.put(StringDecoder.huren(""), result ? StringDecoder.huren("") : StringDecoder.huren(""));
            object.put(StringDecoder.huren(""), err);
        } catch (Throwable e) {
            LG.e(StringDecoder.huren(""), StringDecoder.huren("") + e.getMessage());
        }
        // The report is sent even if a put failed, in which case it carries only the fields added
        // before the failure.
        AppLogReporter.INSTANCE.report(StringDecoder.huren(""), null, object, null);
    }

    public static void reportDuration(String name, long duration) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.huren(""), StringDecoder.huren(""));
            // Unlike reportEvent, the value is stored exactly as passed, with no clock
            // subtraction.
            object.put(StringDecoder.huren(""), duration);
            object.put(StringDecoder.huren(""), name);
        } catch (Throwable e) {
            LG.e(StringDecoder.huren(""), StringDecoder.huren("") + e.getMessage());
        }
        AppLogReporter.INSTANCE.report(StringDecoder.huren(""), null, object, null);
    }
}
