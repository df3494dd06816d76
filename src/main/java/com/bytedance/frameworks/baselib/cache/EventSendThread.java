package com.bytedance.frameworks.baselib.cache;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Worker of {@link CacheManager}: hands each queued entry to the client registered under its key.
 * An entry that the client does not take is kept in {@link CacheStore} while the {@link CacheSwitch}
 * allows it, and tried again until the client's retry count or maximum age is used up.
 */
public final class EventSendThread extends Thread {
    private static final long RETRY_INTERVAL = 15000L;

    public final Object lock = new Object();
    private final Context context;
    private final CacheManager manager;
    private final LinkedList<CacheEntry> queue;
    private final AtomicBoolean closed;

    public EventSendThread(Context context, CacheManager manager, LinkedList<CacheEntry> queue, AtomicBoolean closed) {
        super("EventSendThread");
        setDaemon(true);
        this.context = context;
        this.manager = manager;
        this.queue = queue;
        this.closed = closed;
    }

    @Override
    public void run() {
        CacheStore store = CacheStore.getInstance(context);
        store.createTables();
        while (!closed.get()) {
            CacheEntry entry;
            synchronized (queue) {
                entry = queue.poll();
            }
            if (entry != null) {
                send(store, entry);
                continue;
            }
            retryStored(store);
            synchronized (lock) {
                // enqueue adds under the queue's lock before it notifies under this one
                if (queue.isEmpty() && !closed.get()) {
                    try {
                        lock.wait(RETRY_INTERVAL);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }

    private void send(CacheStore store, CacheEntry entry) {
        CacheClient client = manager.getClient(entry.key);
        if (client == null) {
            return;
        }
        boolean stored;
        try {
            stored = client.storeEntry(entry.key, entry.data);
        } catch (Throwable t) {
            CacheManager.log(String.valueOf(t));
            stored = false;
        }
        if (!stored && CacheSwitch.isEnabled(context)) {
            store.insert(entry.key, entry.data);
        }
    }

    private void retryStored(CacheStore store) {
        long lastId = 0L;
        CacheEntry entry;
        while (!closed.get() && (entry = store.queryEntry(lastId)) != null && entry.id > lastId) {
            lastId = entry.id;
            CacheClient client = manager.getClient(entry.key);
            if (client == null) {
                continue;
            }
            boolean stored;
            try {
                stored = client.storeEntry(entry.key, entry.data);
            } catch (Throwable t) {
                stored = false;
            }
            store.checkRateLimit(entry.id, stored, client.policy.getMaxAge(), client.getConfig().getRetryCount());
        }
    }
}
