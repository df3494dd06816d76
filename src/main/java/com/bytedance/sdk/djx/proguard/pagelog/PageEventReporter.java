package com.bytedance.sdk.djx.proguard.pagelog;

import com.bytedance.sdk.djx.proguard.event.EventBuilder;

import java.util.Map;

/** Reports events of a page. */
public class PageEventReporter {
    public void report(String page, String event, String category, Map<String, Object> extra) {
        EventBuilder.create(page, event, extra).put("category", category).send();
    }
}
