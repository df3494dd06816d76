/*
 * Reports a view-exposure event once the view is visible enough, by polling on a handler created
 * with the main looper. startReport stores the tag and posts message 1; handleMessage checks
 * visibility against a threshold picked from the event type and either clears the queue and sends,
 * or checks again a second later. report builds the event from scene, type, the constructor params
 * and values added with putParam, and can also be called directly or through send.
 */
package com.bytedance.sdk.dp.proguard.report;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.dp.proguard.common.ViewVisibilityUtil;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.utils.CountFormatter;
import com.bytedance.sdk.dp.utils.WeakHandler;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class ViewEventReporter implements WeakHandler.HandlerCallback {

    private final Map<String, Object> params;
    /**
     * Filled by putParam; only String, Long and Integer values reach the event.
     */
    private final Map<String, Object> extras = new HashMap<>();

    private View view;
    private String tag;
    private String scene;
    private String type;

    private final Handler handler = new WeakHandler(Looper.getMainLooper(), this);

    private int count;
    private long lastReportTime;

    public ViewEventReporter(View view, String tag, String type, Map<String, Object> params) {
        this.view = view;
        // The constructor's tag argument becomes the scene; the tag field stays null until
        // startReport sets it.
        this.scene = tag;
        this.type = type;
        this.params = params;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void startReport(String tag) {
        this.tag = tag;
        handler.sendEmptyMessage(1);
    }

    public void report(String tag) {
        if (TextUtils.isEmpty(scene) || TextUtils.isEmpty(type)) {
            return;
        }
        // count rises on each report and drops to 0 when the previous report fell on another day;
        // the lastReportTime check keeps the first report from resetting it. Example: count 5 with
        // the last report yesterday becomes 6, then 0.
        count++;
        if (!CountFormatter.isSameDay(System.currentTimeMillis(), lastReportTime) && lastReportTime != 0) {
            count = 0;
        }
        lastReportTime = System.currentTimeMillis();
        EventBuilder builder = EventBuilder.create(scene, StringDecoder.huren(""), tag, params)
                .putString(StringDecoder.huren(""), type)
                .putString(StringDecoder.huren(""), scene);
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            // Values of any other type are skipped without error.
            if (value instanceof String) {
                builder.putString(key, (String) value);
            } else if (value instanceof Long) {
                builder.putLong(key, (long) value);
            } else if (value instanceof Integer) {
                builder.putInt(key, (int) value);
            }
        }
        builder.send();
    }

    public void send(String tag) {
        report(tag);
    }

    private int getReportDelay() {
        // Two types share one config value, a third type uses another, and every other type gets a
        // third; handleMessage passes the result as the visibility ratio.
        if (StringDecoder.huren("").equals(type) || StringDecoder.huren("").equals(type)) {
            return com.bytedance.sdk.dp.proguard.config.ConfigManager.getInstance().getLogLevel();
        } else if (StringDecoder.huren("").equals(type)) {
            return com.bytedance.sdk.dp.proguard.config.ConfigManager.getInstance().getMaxRetry();
        }
        return com.bytedance.sdk.dp.proguard.config.ConfigManager.getInstance().getSplashDelay();
    }

    public void putParam(String key, Object value) {
        extras.put(key, value);
    }

    public void cancel() {
        // Passing null removes every pending message and callback, which stops the polling loop.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            int delay = getReportDelay();
            if (ViewVisibilityUtil.isViewVisibleAtRatio(view, delay)) {
                // Cancelling first clears any other queued checks, so one visible check ends the
                // polling.
                cancel();
                report(tag);
            } else {
                // poll again until the view is visible enough
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }
}
