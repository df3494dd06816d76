package com.bytedance.sdk.djx.proguard.report;

import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.proguard.event.EventBuilder;

import java.util.Map;

/** Logs events about a drama. */
public class EventLogger {
    public static void logEvent(String event, Map<String, Object> extra, DramaInfo drama) {
        EventBuilder.create("draw", event, extra).put("drama_id", drama == null ? null : drama.id).send();
    }

    public static void logDrama(String event, DramaInfo drama) {
        logEvent(event, drama == null ? null : drama.toMap(), drama);
    }
}
