/*
 * Sends analytics events for drama playback through EventBuilder from one shared instance, created
 * lazily with double-checked locking. reportEvent forwards a caller-built JSON payload, while
 * reportDramaLog maps each DPDramaLog event kind to a fixed set of fields. The ENTER_CATEGORY and
 * STAY_CATEGORY cases share the categoryEnterTime and inCategory fields, so a stay event is
 * reported only after an enter event on the same instance, and only once per enter.
 */
package com.bytedance.sdk.dp.proguard.report;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaLog;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class DramaLogReporter {

    /**
     * volatile makes the fully built instance visible to other threads once the locked check
     * assigns it.
     */
    private static volatile DramaLogReporter instance;

    private DramaLogReporter() {
    }

    public static DramaLogReporter getInstance() {
        // The unlocked check skips locking after the first call; the second check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (DramaLogReporter.class) {
                if (instance == null) {
                    instance = new DramaLogReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the elapsedRealtime reading from the last ENTER_CATEGORY event; -1 until one occurs.
     */
    public long categoryEnterTime = -1;
    public boolean inCategory = false;

    public void reportEvent(String scene, String type, JSONObject extra) {
        // An empty or null scene or type drops the event without sending.
        if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(type)) {
            return;
        }
        String value = null;
        // One field of the payload is also passed separately to EventBuilder.create; with a null
        // payload that value stays null.
        if (extra != null) {
            value = JSON.getString(extra, StringDecoder.huren(""), null);
        }

        EventBuilder.create(scene, type, value, null)
                .putAll(extra)
                .send();
    }

    public void reportDramaLog(String scene, DPDramaLog dramaLog) {
        if (TextUtils.isEmpty(scene) || dramaLog == null) {
            return;
        }
        EventBuilder builder = null;
        DPDrama drama = dramaLog.getDrama();
        switch (dramaLog.getEvent()) {
            case APP_ACTIVATE:
                builder = EventBuilder.create(scene, StringDecoder.huren(""), null, null)
                        .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                        .putString(StringDecoder.huren(""), scene)
                        .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                        .putString(StringDecoder.huren(""), StringDecoder.huren(""));
                break;
            case CLIENT_SHOW:
                // A show event needs a drama with a positive id; otherwise a warning is logged and
                // the method returns without sending.
                if (drama != null && drama.id > 0) {
                    builder = EventBuilder.create(scene, StringDecoder.huren(""), null, null)
                            .putString(StringDecoder.huren(""), scene)
                            .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                            .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                            .putLong(StringDecoder.huren(""), drama.id)
                            .putString(StringDecoder.huren(""), StringDecoder.huren(""));
                } else {
                    LG.w(StringDecoder.huren(""), StringDecoder.huren(""));
                    return;
                }
                break;
            case ENTER_CATEGORY:
                builder = EventBuilder.create(scene, StringDecoder.huren(""), null, null)
                        .putString(StringDecoder.huren(""), scene)
                        .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                        .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                        .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                        .putString(StringDecoder.huren(""), StringDecoder.huren(""));
                // elapsedRealtime is monotonic, so the stay duration is unaffected by wall-clock
                // changes.
                categoryEnterTime = SystemClock.elapsedRealtime();
                inCategory = true;
                break;
            case STAY_CATEGORY:
                // Example: an enter at 10000 ms and a stay at 12500 ms send a duration of 2500 ms
                // and clear inCategory, so a second stay without a new enter logs an error and
                // sends nothing.
                if (inCategory) {
                    builder = EventBuilder.create(scene, StringDecoder.huren(""), null, null)
                            .putString(StringDecoder.huren(""), scene)
                            .putLong(StringDecoder.huren(""), SystemClock.elapsedRealtime() - categoryEnterTime)
                            .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                            .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                            .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                            .putString(StringDecoder.huren(""), StringDecoder.huren(""));
                    inCategory = false;
                } else {
                    LG.e(StringDecoder.huren(""), StringDecoder.huren(""));
                }
                break;
        }
        // Event kinds with no case leave builder null, so nothing is sent for them.
        if (builder != null) {
            builder.send();
        }
    }
}
