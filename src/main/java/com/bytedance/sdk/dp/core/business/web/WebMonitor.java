package com.bytedance.sdk.dp.core.business.web;

import com.bytedance.sdk.dp.proguard.common.WebViewHelper;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.Map;

import unnamed.StringDecoder;

/**
 * Reports how a web page of the SDK went when it closes: how long it was open and whether it stayed blank
 * (showed nothing but its background).
 */
public final class WebMonitor {
    private static final WebMonitor INSTANCE = new WebMonitor();

    private WebMonitor() {
    }

    public static WebMonitor getInstance() {
        return INSTANCE;
    }

    public static Record newRecord(String type, Map<String, Object> params) {
        return new Record(type, params);
    }

    public void submit(Record record) {
        boolean blank = record.tracker == null || record.tracker.isBlank(record.backgroundColor);
        EventBuilder builder = EventBuilder.create(record.sourceTag, StringDecoder.huren(""), record.type, record.params)
                .putLong(StringDecoder.huren(""), record.duration)
                .putInt(StringDecoder.huren(""), blank ? 1 : 0);
        if (record.item != null) {
            builder.putObject(StringDecoder.huren(""), record.item.getGroupId());
        }
        builder.send();
    }

    /** One closed page. */
    public static final class Record {
        private final String type;
        private final Map<String, Object> params;
        private WebViewHelper.Tracker tracker;
        private String sourceTag;
        private int backgroundColor;
        private VideoItem item;
        private long duration;

        Record(String type, Map<String, Object> params) {
            this.type = type;
            this.params = params;
        }

        public Record setTracker(WebViewHelper.Tracker tracker) {
            this.tracker = tracker;
            return this;
        }

        public Record setSourceTag(String sourceTag) {
            this.sourceTag = sourceTag;
            return this;
        }

        public Record setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Record setItem(VideoItem item) {
            this.item = item;
            return this;
        }

        public Record setDuration(long duration) {
            this.duration = duration;
            return this;
        }
    }
}
