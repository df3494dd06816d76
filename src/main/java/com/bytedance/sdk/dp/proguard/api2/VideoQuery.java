package com.bytedance.sdk.dp.proguard.api2;

/**
 * What a video list request asks for: how many, from where, in which order and of which source.
 */
public class VideoQuery {
    private final int count;
    private final long cursor;
    private final String order;
    private final String source;

    public VideoQuery(int count, long cursor, String order, String source) {
        this.count = count;
        this.cursor = cursor;
        this.order = order;
        this.source = source;
    }

    public int getCount() {
        return count;
    }

    public long getCursor() {
        return cursor;
    }

    public String getOrder() {
        return order;
    }

    public String getSource() {
        return source;
    }
}
