/*
 * Process-wide singleton that maps keys to registered CacheClients and buffers their payloads in
 * an in-memory queue capped at 2000 entries. Its constructor starts an EventSendThread that is
 * given the same queue and closed flag, and enqueue wakes that thread through its lock after each
 * add.
 */
package com.bytedance.frameworks.baselib.cache;

import android.content.Context;
import android.util.Log;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.StringDecoder;

public final class CacheManager {
    private static volatile CacheManager instance;
    public static boolean debug = false;
    private EventSendThread worker;
    private final Context context;
    public final Map<String, CacheClient> registry;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    private final LinkedList<CacheEntry> queue = new LinkedList<>();

    private CacheManager(Context context) {
        // Holds the application context rather than the caller's, because the singleton outlives
        // any single component.
        this.context = context.getApplicationContext();
        this.registry = new ConcurrentHashMap<>();
        this.worker = new EventSendThread(this.context, this, this.queue, this.closed);
        this.worker.start();
    }

    /**
     * Double-checked locking on a volatile field; the context matters only on the first call.
     */
    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(context);
                }
            }
        }
        return instance;
    }

    public final CacheClient getClient(String key) {
        return this.registry.get(key);
    }

    public static void log(String message) {
        if (debug && message != null) {
            Log.d(StringDecoder.decode(""), message);
        }
    }

    public static void logTagged(String tag, String message) {
        if (debug && message != null) {
            Log.d(tag, message);
        }
    }

    public final boolean enqueue(String key, byte[] data) {
        if (this.closed.get() || data == null || data.length <= 0) {
            return false;
        }
        // The registry is concurrent, so this lookup runs without the queue lock; payloads for
        // unregistered keys are refused.
        if (getClient(key) == null) {
            return false;
        }
        synchronized (this.queue) {
            // Checked again under the lock so that no entry is added if the flag flips between the
            // first check and here.
            if (this.closed.get()) {
                return false;
            }
            // drop the oldest entry once the queue is full
            if (this.queue.size() >= 2000) {
                this.queue.poll();
            }
            boolean added = this.queue.add(new CacheEntry(key, data));
            EventSendThread worker = this.worker;
            // Locks are taken queue first, then the worker's lock, which notify requires to be
            // held.
            synchronized (worker.lock) {
                worker.lock.notify();
            }
            if (debug) {
                logTagged(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return added;
        }
    }
}
