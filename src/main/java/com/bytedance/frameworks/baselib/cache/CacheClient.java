/*
 * Base for a cache client bound to one key taken from its config. Construction validates config
 * and policy and registers the client with the shared CacheManager, and store passes payloads to
 * that manager's queue under the same key. DefaultCacheConfig fixes the retry and timeout values.
 */
package com.bytedance.frameworks.baselib.cache;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import unnamed.StringDecoder;

public abstract class CacheClient {
    public long endTime;
    public CacheConfig config;
    public CachePolicy policy;
    public String key;
    public CacheManager manager;
    public long startTime;
    public String tag;

    public interface CachePolicy {
        long getInterval();

        long getMaxAge();

        boolean isEnabled();

        boolean needsRefresh();
    }

    public interface CacheConfig {
        int getRetryCount();

        long getTimeoutMillis();

        List<String> getTags();

        String getKey();
    }

    /**
     * Throws IllegalArgumentException on a null config, a null policy or an empty key, although
     * config and policy are stored before the checks. A second client with the same key replaces
     * the first, and no client is registered while the manager is closed.
     */
    public CacheClient(Context context, CacheConfig config, CachePolicy policy) {
        this.config = config;
        this.policy = policy;
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (policy == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.key = config.getKey();
        if (TextUtils.isEmpty(this.key)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.manager = CacheManager.getInstance(context);
        CacheManager cacheManager = this.manager;
        String clientKey = this.key;
        if (cacheManager.closed.get()) {
            return;
        }
        cacheManager.registry.put(clientKey, this);
    }

    public abstract boolean storeEntry(String key, byte[] data);

    /**
     * Returns false when the manager is closed, the data is null or empty, or this client's key is
     * not registered.
     */
    public final boolean store(byte[] data) {
        CacheManager cacheManager = this.manager;
        return cacheManager.enqueue(this.key, data);
    }

    public final CacheConfig getConfig() {
        return this.config;
    }

    /**
     * Four retries and a 15000 ms (fifteen-second) timeout; subclasses still supply the tags and
     * the key.
     */
    public static abstract class DefaultCacheConfig implements CacheConfig {
        @Override // com.bytedance.frameworks.baselib.cache.CacheClient.CacheConfig
        public int getRetryCount() {
            return 4;
        }

        @Override // com.bytedance.frameworks.baselib.cache.CacheClient.CacheConfig
        public long getTimeoutMillis() {
            return 15000L;
        }
    }
}
