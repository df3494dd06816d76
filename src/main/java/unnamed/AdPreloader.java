/*
 * Keeps one process-wide cache of ad loaders, keyed by request key, and records the time each
 * finished loading. doLoad starts a fetch only when the key has no fresh cached loader and no
 * request in flight; when five or more are active, it queues the request instead. Each fetch
 * callback, on success or failure, clears the key from the active set, starts at most one queued
 * request, then runs the expiry sweep, so queued work advances only as earlier fetches finish.
 * getLoader and takeLoader treat entries older than expireMillis as absent.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * ==================== 预加载调度器 ====================
 * 负责广告预加载的调度、过期检查、并发控制和结果缓存
 */
public class AdPreloader {

    private static final String TAG = StringDecoder.decode("");
    /**
     * Compared against activeRequests.size() in doLoad; at five or more active, new requests wait
     * in pendingRequests.
     */
    private static final int MAX_CONCURRENT = 5;            // 最大并发请求数
    private static volatile AdPreloader instance;           // 单例实例
    /**
     * Static, so setExpireMinutes on the instance changes it for the whole class; 45 minutes is
     * 2,700,000 ms, used both for entry age and for the sweep throttle in checkExpiry.
     */
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45); // 默认广告过期时间：45分钟

    /**
     * 广告加载器缓存：使用ConcurrentHashMap保证线程安全
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * 加载完成时间记录：记录每个广告加载完成的时间，用于判断是否过期
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * 当前正在执行的请求集合：避免重复请求相同的广告
     */
    private volatile Set<AdRequest3> activeRequests = new HashSet<>();
    /**
     * 读写锁：用于保护activeRequests的并发访问
     * - 读锁：允许多个线程同时读取activeRequests
     * - 写锁：当需要修改activeRequests时，会阻塞所有其他线程的读写操作
     * 这样可以确保：
     *   1. 读操作（isActive）可以并发执行，提高性能
     *   2. 写操作（addActive、removeActiveByKey）是互斥的，避免数据竞争
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * 待处理的请求队列：当达到最大并发数时，新请求加入此队列
     */
    private Queue<AdRequest3> pendingRequests = new LinkedBlockingQueue<>();
    /**
     * 上次检查过期的时间戳：用于避免频繁检查
     */
    private volatile long lastCheckTime;


    /**
     * 单例模式：获取预加载调度器实例（双重检查锁定）
     */
    public static AdPreloader getInstance() {
        // The volatile field lets the unlocked first check see a fully constructed instance, and
        // the second check inside the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (AdPreloader.class) {
                if (instance == null) {
                    instance = new AdPreloader();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数：单例模式
     */
    private AdPreloader() {
    }

    /**
     * 加载所有标签的广告
     *
     * @param activity 当前活动
     * @param labels   要加载的标签列表
     */
    public void loadAll(Activity activity, List<String> labels) {
        // A null or empty list does nothing; each label becomes its own AdRequest3 and passes the
        // same cache, duplicate and concurrency checks as a single load.
        if (labels != null && !labels.isEmpty()) {
            for (String label : labels) {
                load(activity, new AdRequest3(label));
            }
        }
    }

    /**
     * 加载单个广告
     *
     * @param activity 当前活动
     * @param request  广告请求
     */
    public void load(Activity activity, AdRequest3 request) {
        // Passes forceReload false, so the container's reload flag stays unset.
        doLoad(activity, request, false);
    }

    /**
     * 预加载的主要实现方法
     *
     * @param activity    当前活动
     * @param request     广告请求
     * @param forceReload 是否强制重新加载
     */
    public void doLoad(Activity activity, AdRequest3 request, boolean forceReload) {
        // Without a usable activity the request is logged and dropped, not queued.
        if (activity == null || activity.getApplicationContext() == null) {
            Logger5.error(null, StringDecoder.decode(""));
            return;
        }

        // The key ties together the loader cache, load times, active set and callbacks; a null
        // request fails here with a NullPointerException.
        String key = request.getKey();
        // 检查是否已经有有效的广告在缓存中
        if (loaders.get(key) != null && !isExpired(key)) {
            // A fresh cached loader ends the call; forceReload does not bypass this check, it only
            // sets the container's reload flag.
            Logger5.info(TAG, StringDecoder.decode("") + key);
            return;
        }

        // 检查是否有相同的请求正在进行中
        if (isActive(request)) {
            // A request whose key is already in flight is dropped, not queued.
            Logger5.info(TAG, StringDecoder.decode("") + key);
            return;
        }

        // 控制并发请求数量
        if (activeRequests.size() >= MAX_CONCURRENT) {
            // Queued requests start only when a fetch completes and drainPending polls one; for
            // example, with keys A to E active, F waits here and starts after A's callback.
            addPending(request);
            Logger5.info(TAG, StringDecoder.decode("") + key);
            return;
        }

        Logger5.info(TAG, StringDecoder.decode("") + key);

        // 创建广告容器和加载器
        AdContainer container = new AdContainer();
        container.setPreload(true);
        container.setReload(forceReload);

        AdFetcher fetcher = new AdFetcher(activity, request, container);
        fetcher.setCallback(new AdCallback() {
            @Override
            public void onAdLoaded() {
                AdLoader loader = fetcher.getLoader();
                if (loader != null) {
                    // The unwrapped loader is cached and its time stamped after loading, so
                    // isExpired measures age from completion, not from the request.
                    AdPreloader.getLoaders(AdPreloader.this).put(key, loader.unwrap()); // 缓存加载器
                    AdPreloader.getLoadTimes(AdPreloader.this).put(key, System.currentTimeMillis()); // 记录加载时间
                    Logger5.info(TAG, StringDecoder.decode("") + key);
                }
                // Removing the key first lowers the active count so the polled request passes the
                // concurrency check; the sweep runs last because checkExpiry returns unless both
                // active and pending are empty.
                AdPreloader.removeActive(AdPreloader.this, key); // 从活跃队列移除
                AdPreloader.drainPending(AdPreloader.this);      // 处理等待队列
                AdPreloader.refreshExpired(AdPreloader.this);   // 检查过期广告
            }

            @Override
            public void onAdFailed(String error) {
                // No cache entry or time is written on failure, so the key stays missing and a
                // later load tries again.
                AdPreloader.removeActive(AdPreloader.this, key);
                AdPreloader.drainPending(AdPreloader.this);
                Logger5.warn(TAG, StringDecoder.decode("") + key);
                AdPreloader.refreshExpired(AdPreloader.this);
            }
        });

        // 添加到当前执行队列并开始请求
        addActive(request);
        // Marked active before start, so a completion callback that runs even during start removes
        // an entry that already exists.
        fetcher.start();
    }

    /**
     * 获取预加载的广告加载器
     *
     * @param key 广告键
     * @return 广告加载器，如果不存在或已过期则返回null
     */
    public AdLoader getLoader(String key) {
        AdLoader loader = loaders.get(key);
        // An expired loader yields null but stays in the map; only checkExpiry's reload or
        // takeLoader replaces or removes it.
        if (loader != null && !isExpired(key)) {
            return loader;
        }
        return null;
    }

    /**
     * 获取并移除预加载的广告加载器（使用后缓存将被清除）
     *
     * @param key 广告键
     * @return 广告加载器
     */
    public AdLoader takeLoader(String key) {
        // Checked first because ConcurrentHashMap rejects null keys with a NullPointerException.
        if (key == null) return null;

        AdLoader loader = getLoader(key);
        if (loader != null) {
            // Returns the removed value; its load time is left in loadTimes and is overwritten on
            // the next successful load.
            return loaders.remove(key);
        }
        return null;
    }

    /**
     * 移除指定的广告加载器
     *
     * @param key    广告键
     * @param loader 要移除的广告加载器
     */
    public void removeLoader(String key, AdLoader loader) {
        // Compares by identity, so a newer loader cached under the same key is left in place.
        if (this.loaders.get(key) == loader) {
            this.loaders.remove(key);
        }
    }

    /**
     * 检查是否有相同的请求正在执行
     *
     * @param request 广告请求
     * @return 如果有相同请求正在执行则返回true
     */
    private boolean isActive(AdRequest3 request) {
        lock.readLock().lock();
        try {
            // Matches by key, not object identity, so two distinct request objects with equal keys
            // count as duplicates.
            for (AdRequest3 r : activeRequests) {
                if (r.getKey().equals(request.getKey())) return true;
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 将请求添加到等待队列
     *
     * @param request 广告请求
     */
    private void addPending(AdRequest3 request) {
        // The queue is unbounded and not deduplicated; repeated keys are filtered later by
        // doLoad's checks when polled.
        pendingRequests.add(request);
    }

    /**
     * 将请求添加到当前执行队列
     *
     * @param request 广告请求
     */
    private void addActive(AdRequest3 request) {
        lock.writeLock().lock(); // 使用写锁，阻塞所有读写操作
        try {
            activeRequests.add(request);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 设置广告过期时间
     *
     * @param minutes 过期时间（分钟）
     */
    public void setExpireMinutes(int minutes) {
        // A value of 10 gives 600,000 ms; 0 makes every entry expired at once and lets every idle
        // completion trigger a sweep.
        expireMillis = TimeUnit.MINUTES.toMillis(minutes);
    }

    /**
     * 检查广告是否已过期
     *
     * @param key 广告键
     * @return 如果已过期则返回true
     */
    private boolean isExpired(String key) {
        Long time = loadTimes.get(key);
        // A missing load time counts as expired, and the bound is inclusive: an entry exactly
        // expireMillis old is expired.
        return time == null || System.currentTimeMillis() - time >= expireMillis;
    }

    /**
     * 从等待队列中取出请求并开始执行
     */
    private void loadPending() {
        // With no current activity nothing is polled, so queued requests wait for the next
        // completion.
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity != null) {
            // Only one request is taken per completion, matching the single slot just freed.
            AdRequest3 request = pendingRequests.poll();
            // Requests with an empty key are discarded after being polled.
            if (request != null && !TextUtils.isEmpty(request.getKey())) {
                load(activity, request);
            }
        }
    }

    /**
     * 获取加载完成时间记录
     */
    public static ConcurrentMap getLoadTimes(AdPreloader pre) {
        // Static accessors over private state, called from the anonymous callback in doLoad.
        return pre.loadTimes;
    }

    /**
     * 获取广告加载器缓存
     */
    public static ConcurrentMap getLoaders(AdPreloader pre) {
        return pre.loaders;
    }

    /**
     * 处理等待队列中的请求
     */
    public static void drainPending(AdPreloader pre) {
        pre.loadPending();
    }

    /**
     * 刷新过期的广告缓存
     */
    public static void refreshExpired(AdPreloader pre) {
        pre.checkExpiry();
    }

    /**
     * 从活跃队列中移除请求
     */
    public static void removeActive(AdPreloader pre, String key) {
        pre.removeActiveByKey(key);
    }

    /**
     * 按键名从活跃队列中移除请求
     *
     * @param key 广告键
     */
    private void removeActiveByKey(String key) {
        lock.writeLock().lock(); // 使用写锁
        try {
            // Matches are collected first and removed afterwards, because removing from a HashSet
            // while iterating it with for-each throws ConcurrentModificationException.
            List<AdRequest3> toRemove = new ArrayList<>();
            for (AdRequest3 r : activeRequests) {
                if (r.getKey().equals(key)) toRemove.add(r);
            }
            activeRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 检查过期的广告缓存并重新加载
     */
    private void checkExpiry() {
        // Throttled to one sweep per expireMillis, and only when no request is active or pending.
        long now = System.currentTimeMillis();
        // 避免频繁检查，且只有在没有活跃请求和等待请求时才重新加载
        if (now - lastCheckTime < expireMillis || activeRequests.size() != 0 || pendingRequests.size() != 0) {
            return;
        }

        Logger5.debug(TAG, StringDecoder.decode(""));
        // lastCheckTime starts at 0, so the first idle completion always runs a sweep.
        lastCheckTime = now;

        // 检查所有缓存的广告，重新加载已过期的
        for (String key : loaders.keySet()) {
            // For example, with the 45-minute default, a loader stamped 50 minutes ago is expired
            // and is reloaded from its own request; the stale loader stays cached until onAdLoaded
            // replaces it, and beyond five reloads the rest are queued.
            if (loaders.get(key) == null || isExpired(key)) {
                Activity activity = ActivityTracker.getCurrentActivity();
                if (activity != null) {
                    AdLoader loader = loaders.get(key);
                    if (loader != null) {
                        load(activity, loader.getRequest());
                    }
                }
            }
        }
    }

}
