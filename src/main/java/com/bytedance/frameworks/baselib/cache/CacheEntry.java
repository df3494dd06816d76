/*
 * Mutable record of one cached payload and its key, plus the id, timestamp, count and expiry read
 * back from the store.
 */
package com.bytedance.frameworks.baselib.cache;

public final class CacheEntry {
    public long expireTime;
    public int count;
    public byte[] data;
    public String key;
    public long id;
    public long timestamp;

    public CacheEntry() {
    }

    public CacheEntry(String key, byte[] data) {
        this.key = key;
        this.data = data;
    }
}
