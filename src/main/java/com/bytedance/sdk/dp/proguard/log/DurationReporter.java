package com.bytedance.sdk.dp.proguard.log;

import com.bytedance.sdk.dp.proguard.event2.EventBuilder;

import java.util.Map;

import unnamed.StringDecoder;

/**
 * Reports how long a page was shown.
 */
public class DurationReporter {
    public static void reportDurationEvent(String category, String event, String scene, long duration,
                                           Map<String, Object> extraMap) {
        EventBuilder.create(category, event, scene, extraMap)
                .putString(StringDecoder.huren(""), category)
                .putLong(StringDecoder.huren(""), duration)
                .send();
    }
}
