package com.bytedance.sdk.djx.proguard.recorder;

import android.os.SystemClock;
import android.view.View;

import com.bytedance.sdk.djx.proguard.event.EventBuilder;

import java.util.Map;

/** Records how long a page is shown each time and reports it when it stops. */
public class PageRecorder {
    private final String type;
    private final Map<String, Object> extra;
    private String pageSource;
    private long startedAt = -1;

    public PageRecorder(View root, String pageSource, String type, Map<String, Object> extra) {
        this.pageSource = pageSource;
        this.type = type;
        this.extra = extra;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) {
            return;
        }
        long shown = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        EventBuilder.create(pageSource, "page_show", extra).put("type", type).put("duration", shown).send();
    }
}
