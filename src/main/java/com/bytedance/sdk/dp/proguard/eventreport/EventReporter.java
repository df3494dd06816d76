package com.bytedance.sdk.dp.proguard.eventreport;

import com.bytedance.sdk.dp.proguard.applog.AppLogReporter;

import org.json.JSONObject;

import java.util.List;

/**
 * Sends the SDK's events to its analytics log.
 */
public class EventReporter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void report(String category, String eventName, JSONObject params, List<EventItem> items) {
            AppLogReporter.INSTANCE.report(eventName, category, params, items);
        }
    }
}
