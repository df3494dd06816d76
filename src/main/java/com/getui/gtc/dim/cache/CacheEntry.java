package com.getui.gtc.dim.cache;

/** A cached device-info value and the time it was read. */
public final class CacheEntry {
    public final Object value;
    public final long timestamp;

    public CacheEntry(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
