package unnamed;

import com.bytedance.frameworks.baselib.cache.CacheClient;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The send queue of one kind of upload batch: the batch is sent to the first of the kind's URLs that accepts it;
 * one that none accepts is kept and tried again while the uploader's retry count and interval allow.
 */
public final class EventBuffer extends CacheClient {
    private static final AtomicInteger buffers = new AtomicInteger();
    private final String kind;

    public EventBuffer(String kind) {
        this(kind, "events" + buffers.incrementAndGet() + ":" + kind);
    }

    /** The key in the send queue: the kind (a hidden name, maybe empty) and the buffer's place in the order made. */
    private EventBuffer(String kind, final String key) {
        super(FeatureFlags.getAppContext(), new DefaultCacheConfig() {
            @Override
            public int getRetryCount() {
                ReportingConfig config = EventDispatcher5.config;
                return config == null ? super.getRetryCount() : config.getRetryCount();
            }

            @Override
            public List<String> getTags() {
                return Collections.emptyList();
            }

            @Override
            public String getKey() {
                return key;
            }
        }, new CachePolicy() {
            @Override
            public long getInterval() {
                ReportingConfig config = EventDispatcher5.config;
                return config == null ? 0L : config.getIntervalMillis();
            }

            /** The settings give the interval in seconds (600 by default). */
            @Override
            public long getMaxAge() {
                return getInterval() * 1000L;
            }

            @Override
            public boolean isEnabled() {
                ReportingConfig config = EventDispatcher5.config;
                return config != null && config.isReportEnabled();
            }

            @Override
            public boolean needsRefresh() {
                return false;
            }
        });
        this.kind = kind;
    }

    @Override
    public boolean storeEntry(String key, byte[] data) {
        BatchSender sender = EventDispatcher5.sender;
        ReportingConfig config = EventDispatcher5.config;
        if (sender == null || config == null) {
            return false;
        }
        for (String url : config.getUrls(kind)) {
            NetworkResult result = sender.post(url, data);
            if (result != null && result.statusCode == 200) {
                return true;
            }
        }
        return false;
    }
}
