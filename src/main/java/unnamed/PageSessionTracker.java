/*
 * Measures time the app spends in several clock and counter categories, both per page and between
 * periodic flushes, and reports the results as events. Page start and end callbacks take three
 * clock readings per page on a thread pool and turn the differences into a per-page event, which
 * is queued until settings arrive. Pausing an activity schedules a repeating flush task, and
 * resuming cancels it and re-enables the clock. Each flush takes deltas of the clock and four
 * counters since the previous flush, builds a main event and sometimes a slow event, persists
 * totals to SharedPreferences and resets the shared metrics state. startSession must run first:
 * until it sets started, applySettings only stores settings, and startSession also reports values
 * persisted by the previous run.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.apm.util.g;
import com.bytedance.apm6.jj.ff.c;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as a listener for page and settings events and as an activity lifecycle callback;
 * startSession registers it with ActivityLifeObserver.
 */
public final class PageSessionTracker implements MonitorListener, ActivityCallbacks {

    private static ApmConfig2 config;
    /**
     * Null until applySettings receives non-null settings; volatile because the thread-pool
     * runnables and the flush task read it outside the lock.
     */
    private volatile TrackSettings settings;
    /**
     * Set once by startSession and never cleared here; applySettings drains the queues and
     * schedules a flush only once it is true.
     */
    private volatile boolean started = false;
    /**
     * True from scheduleFlush until the next onActivityResumed, so a second scheduleFlush does
     * nothing while a flush task is pending.
     */
    private volatile boolean flushScheduled = false;

    private final int queueCapacity = 20;
    /**
     * Page events held while settings is null; paired entry by entry with pendingKeys, so both are
     * added and polled together.
     */
    private final BoundedQueue<LabelSource> pendingEvents = new BoundedQueue<>(queueCapacity);
    /**
     * Page name of each queued event, later used as the lookup key into settings.rawConfig when
     * the event is released.
     */
    private final BoundedQueue<String> pendingKeys = new BoundedQueue<>(queueCapacity);

    /**
     * -1 means no flush has run yet, so the first flush only stores baselines.
     */
    private long lastElapsedA = -1;
    /**
     * Counter values seen at the previous flush; each flush subtracts these to get per-interval
     * deltas and then overwrites them.
     */
    private long lastMetricG = 0;
    private long lastMetricF = 0;
    private long lastMetricI = 0;
    private long lastMetricH = 0;

    /**
     * Sum of the MetricsHub totals over every flush of this instance; written to preferences on
     * each flush.
     */
    private long totalDuration;
    /**
     * Clock reading taken in startSession; only used in the debug log of time since the session
     * began.
     */
    private long sessionStartElapsed = 0;
    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes, passed to flushTask as its interval.
     */
    private long flushIntervalMs = 10 * 60 * 1000L;
    /**
     * Wall-clock time of the previous flush, set on the baseline call and after each report, so
     * payloads carry the interval's start and end.
     */
    private long lastFlushTime;

    private boolean coldStart = false;
    private boolean hotStart = false;
    /**
     * Static and shared by all instances; reset on every pause and on foreground flushes, and
     * compared in flush to pick which slow reason is recorded.
     */
    private static String startType = StringDecoder.decode("");

    /**
     * Per-page start pairs: first is wall-clock ms at onPageStart, second is a clock reading
     * (readTime here, readElapsed in clockStartsB, readUptime in threadStarts). Each map is
     * created on the first page start.
     */
    private Map<String, Pair2<Long, Long>> clockStartsA;
    private Map<String, Pair2<Long, Long>> clockStartsB;
    private Map<String, Pair2<Long, Long>> threadStarts;
    /**
     * Shared clock instance; started in the constructor and enabled or disabled by the resume and
     * pause callbacks.
     */
    private final ElapsedClock clock;
    /**
     * Calls the static flush with this tracker; scheduled when an activity pauses and cancelled
     * when one resumes.
     */
    private final RepeatingTask flushTask;
    private SceneService service;

    public PageSessionTracker() {
        service = ServiceRegistry.get(SceneService.class);
        clock = ElapsedClock.Holder.getInstance();
        clock.start();
        // The clock starts enabled only if an activity is in the foreground at construction time.
        clock.setEnabled(!isBackground());
        // Built with a first argument of 0 and flushIntervalMs.
        flushTask = new RepeatingTask(0L, flushIntervalMs) {
            @Override
            public void run() {
                flush(PageSessionTracker.this);
            }
        };
    }

    /**
     * Appends one JSON object per counter to list in place, adding scope under a fixed key only
     * when scope is non-empty. Returns null for a null or empty map or on any exception, otherwise
     * the same list; flush ignores the return and reads the list, so objects appended before an
     * exception stay. Needs settings to be non-null because settings.filters is passed to every
     * counter.
     */
    private JSONArray appendCounters(Map<String, StatsCounter> map, String scope, JSONArray list) {
        if (map == null || map.size() == 0) {
            return null;
        }
        Set<Map.Entry<String, StatsCounter>> entries = map.entrySet();
        try {
            for (Map.Entry<String, StatsCounter> entry : entries) {
                JSONObject json = entry.getValue().toJsonAtLeast(settings.filters);
                if (!TextUtils.isEmpty(scope)) {
                    json.put(StringDecoder.decode(""), scope);
                }
                list.put(json);
            }
        } catch (Exception e) {
            return null;
        }
        return list;
    }

    /**
     * Triggers DebugReporter.report when one counter delta exceeds settings.maxElapsedMs; the two
     * flags only label the message. In debug builds each call also logs the delta and flags.
     */
    private void checkDelay(long delay, boolean hasDelay, boolean isCurrent) {
        if (delay > settings.maxElapsedMs) {
            String.format(StringDecoder.decode(""), delay, hasDelay, isCurrent);
            DebugReporter.report();
        }
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), delay, hasDelay, isCurrent));
        }
    }

    /**
     * Runs on flushTask and reads tracker.settings without a null check, relying on scheduleFlush
     * having seen non-null settings. After the baseline call, each call checks thresholds, sends a
     * main event and perhaps a slow event, persists totals and resets MetricsHub and
     * MetricsSession.
     */
    public static void flush(PageSessionTracker tracker) {
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (!isBackground()) {
            startType = StringDecoder.decode("");
        }

        // All five readings are taken together so every delta covers the same interval.
        long now = System.currentTimeMillis();
        long elapsedA = tracker.clock.readTime();
        long counterG = tracker.clock.counters.getCounterA();
        long counterF = tracker.clock.counters.getCounterB();
        long counterI = tracker.clock.counters.getCounterC();
        long counterH = tracker.clock.counters.getCounterD();

        long prevElapsedA = tracker.lastElapsedA;
        // The first call only records the baseline values
        if (prevElapsedA == -1) {
            tracker.lastElapsedA = elapsedA;
            tracker.lastMetricG = counterG;
            tracker.lastMetricF = counterF;
            tracker.lastMetricI = counterI;
            tracker.lastMetricH = counterH;
            tracker.lastFlushTime = now;
            // MetricsHub is not flushed on this path, so its groups keep accumulating until the
            // next flush.
            return;
        }

        // Per-interval deltas; for example readTime values of 50000 then 170000 give deltaElapsedA
        // = 120000.
        long deltaElapsedA = elapsedA - prevElapsedA;
        long deltaCounterG = counterG - tracker.lastMetricG;
        long deltaCounterF = counterF - tracker.lastMetricF;
        long deltaCounterI = counterI - tracker.lastMetricI;
        long deltaCounterH = counterH - tracker.lastMetricH;

        // The same maxElapsedMs threshold that checkDelay applies to each counter.
        if (deltaElapsedA > tracker.settings.maxElapsedMs) {
            String.format(StringDecoder.decode(""), deltaElapsedA);
            DebugReporter.report();
        }
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), deltaElapsedA));
        }

        // Each counter gets its own flag pair: H (true, true), I (true, false), F (false, true), G
        // (false, false).
        tracker.checkDelay(deltaCounterH, true, true);
        tracker.checkDelay(deltaCounterI, true, false);
        tracker.checkDelay(deltaCounterF, false, true);
        tracker.checkDelay(deltaCounterG, false, false);

        // Baselines move forward before any JSON is built, so a JSONException below does not make
        // the next flush count this interval again.
        tracker.lastElapsedA = elapsedA;
        tracker.lastMetricH = counterH;
        tracker.lastMetricI = counterI;
        tracker.lastMetricG = counterG;
        tracker.lastMetricF = counterF;

        // One array collects all five groups; the scope tag on each item tells them apart.
        org.json.JSONArray detailsArray = new org.json.JSONArray();
        tracker.appendCounters(MetricsHub.holder.get().getGroupA(), StringDecoder.decode(""), detailsArray);
        tracker.appendCounters(MetricsHub.holder.get().getGroupB(), StringDecoder.decode(""), detailsArray);
        tracker.appendCounters(MetricsHub.holder.get().getGroupC(), StringDecoder.decode(""), detailsArray);
        tracker.appendCounters(MetricsHub.holder.get().getGroupD(), StringDecoder.decode(""), detailsArray);
        tracker.appendCounters(MetricsHub.holder.get().getGroupE(), StringDecoder.decode(""), detailsArray);

        org.json.JSONObject detailsObj = new org.json.JSONObject();
        // The details key is set only when some group had entries; otherwise an empty detailsObj
        // is still attached to both payloads.
        if (detailsArray.length() > 0) {
            try {
                detailsObj.put(StringDecoder.decode(""), detailsArray);
            } catch (Exception ignore) {
            }
        }

        try {
            org.json.JSONObject metricsJson = new org.json.JSONObject();
            metricsJson.put(StringDecoder.decode(""), deltaElapsedA);
            metricsJson.put(StringDecoder.decode(""), deltaCounterG);
            metricsJson.put(StringDecoder.decode(""), deltaCounterF);
            metricsJson.put(StringDecoder.decode(""), deltaCounterI);
            metricsJson.put(StringDecoder.decode(""), deltaCounterH);

            org.json.JSONObject logJson = new org.json.JSONObject();
            org.json.JSONObject payload = new org.json.JSONObject();
            payload.put(StringDecoder.decode(""), detailsObj);
            payload.put(StringDecoder.decode(""), MetricsHub.holder.get().getTotal());
            payload.put(StringDecoder.decode(""), tracker.lastFlushTime);
            payload.put(StringDecoder.decode(""), now);
            String implName = tracker.clock.implName;
            if (!TextUtils.isEmpty(implName)) {
                payload.put(StringDecoder.decode(""), implName);
            }

            // Main record: the five deltas as context, the flush payload as payload, and an empty
            // logJson as params.
            EventRecord mainRecord = new EventRecord();
            mainRecord.eventType = StringDecoder.decode("");
            mainRecord.paramsJson = logJson;
            mainRecord.contextJson = metricsJson;
            mainRecord.payloadJson = payload;

            // The record goes to the debug reporter whenever it is enabled, even when
            // reportEnabled is false.
            if (DebugReporter.isEnabled()) {
                g.yongshi(mainRecord.toJson());
                DebugReporter.flush();
            }

            if (tracker.settings.reportEnabled) {
                dispatchReport(mainRecord);
                if (FeatureFlags.isDebug()) {
                    Logger6.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }

            // At most one reason is added, and a threshold of 0 or less disables its check. With
            // maxSessionMs 300000 and deltaElapsedA 400000 the first reason wins and the counter
            // sum is not examined; otherwise with maxCounterSumMs 60000, G 40000 + I 30000 = 70000
            // exceeds it and startType picks one of two reasons.
            org.json.JSONArray reasons = new org.json.JSONArray();
            if (tracker.settings.maxSessionMs > 0 && deltaElapsedA > tracker.settings.maxSessionMs) {
                reasons.put(StringDecoder.decode(""));
            } else if (tracker.settings.maxCounterSumMs > 0 && deltaCounterG + deltaCounterI > tracker.settings.maxCounterSumMs) {
                if (TextUtils.equals(startType, StringDecoder.decode(""))) {
                    reasons.put(StringDecoder.decode(""));
                } else {
                    reasons.put(StringDecoder.decode(""));
                }
            }

            // Reached only when the JSON steps above succeed; the next payload then reports this
            // flush's now as its start time.
            tracker.lastFlushTime = now;
            if (reasons.length() > 0) {
                // The slow record reuses the main record's metricsJson and logJson with its own
                // payload.
                org.json.JSONObject slowJson = new org.json.JSONObject();
                slowJson.put(StringDecoder.decode(""), true);
                slowJson.put(StringDecoder.decode(""), reasons);
                slowJson.put(StringDecoder.decode(""), MetricsHub.holder.get().getTotal());

                if (DebugReporter.isEnabled()) {
                    DebugReporter.flush();
                }

                slowJson.put(StringDecoder.decode(""), detailsObj);
                if (!TextUtils.isEmpty(implName)) {
                    slowJson.put(StringDecoder.decode(""), implName);
                }

                EventRecord slowRecord = new EventRecord();
                slowRecord.eventType = StringDecoder.decode("");
                slowRecord.paramsJson = logJson;
                slowRecord.contextJson = metricsJson;
                slowRecord.payloadJson = slowJson;

                // The slow record is built whenever a reason exists but dispatched only when
                // slowReportEnabled is set.
                if (tracker.settings.slowReportEnabled) {
                    dispatchReport(slowRecord);
                    if (FeatureFlags.isDebug()) {
                        Logger6.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
        } catch (org.json.JSONException ignore) {
        }

        // Persistence runs even when JSON building failed, because the JSONException is caught
        // above.
        android.content.SharedPreferences prefs = DebugConfig.getContext()
                .getSharedPreferences(StringDecoder.decode(""), android.content.Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = prefs.edit();
        // Stores the absolute clock reading, not the interval delta.
        editor.putLong(StringDecoder.decode(""), elapsedA);
        // Running total; hub totals of 3000 and then 5000 write 3000 and then 8000.
        tracker.totalDuration += MetricsHub.holder.get().getTotal();
        editor.putLong(StringDecoder.decode(""), tracker.totalDuration);
        editor.putLong(StringDecoder.decode(""), System.currentTimeMillis());

        // Each group from getAll is tagged with the same fixed value and stored as one JSON
        // string; when there are no groups, no string is written by this flush.
        Map<String, StatsCounter> groupC = MetricsHub.holder.get().getAll();
        if (groupC != null && groupC.size() > 0) {
            JSONArray array = new JSONArray();
            Set<Map.Entry<String, StatsCounter>> entries2 = groupC.entrySet();
            for (Map.Entry<String, StatsCounter> entry : entries2) {
                JSONObject item = entry.getValue().toJson();
                try {
                    item.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } catch (Exception e) {
                }
                array.put(item);
            }
            editor.putString(StringDecoder.decode(""), array.toString());
        }

        // apply queues the write asynchronously rather than blocking the flush thread.
        editor.apply();
        
        if (DebugConfig.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + (elapsedA - tracker.sessionStartElapsed));
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + MetricsHub.holder.get().getTotal());
        }
        
        // After persisting, the hub is flushed and the session's time, count and both caches are
        // cleared, so the next interval starts from zero.
        MetricsHub.holder.get().flush();
        MetricsSession session = MetricsSession.Holder.getInstance();
        session.sessionTime = 0;
        session.sessionCount = 0;
        if (session.cacheA != null) {
            session.cacheA.clear();
            session.cacheA = null;
        }
        if (session.cacheB != null) {
            session.cacheB.clear();
            session.cacheB = null;
        }
    }

    /**
     * Fills the record, sets its session id, then dispatches; the debug log shows the JSON before
     * filling.
     */
    private static void dispatchReport(EventRecord record) {
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), StringDecoder.decode("") + record.eventType + StringDecoder.decode("") + record.toJson().toString());
        }
        EventFiller.fill(record);
        EventFiller.setSessionId(record);
        EventDispatcher.getInstance().dispatch(record);
    }

    /**
     * Needs non-null settings; cancelling before scheduling keeps flushTask from being queued
     * twice on that executor.
     */
    private synchronized void scheduleFlush() {
        if (settings == null || flushScheduled) {
            return;
        }
        flushScheduled = true;
        TaskExecutors.get(c.a).cancel(flushTask);
        TaskExecutors.get(c.a).schedule(flushTask);
    }

    /**
     * True when ActivityLifeObserver reports no foreground activity.
     */
    private static boolean isBackground() {
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), StringDecoder.decode("") + !ActivityLifeObserver.getInstance().isForeground());
        }
        return !ActivityLifeObserver.getInstance().isForeground();
    }

    public static void setConfig(ApmConfig2 cfg) {
        config = cfg;
    }

    @Override
    public synchronized void onPageStart(final String pageName, final boolean useOnlyAsync) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (settings == null && DebugConfig.isDebug()) {
                    Logger6.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                long now = System.currentTimeMillis();
                clockStartsA = clockStartsA == null ? new HashMap<String, Pair2<Long, Long>>() : clockStartsA;
                clockStartsA.put(pageName, new Pair2<>(now, clock.readTime()));
                clockStartsB = clockStartsB == null ? new HashMap<String, Pair2<Long, Long>>() : clockStartsB;
                clockStartsB.put(pageName, new Pair2<>(now, clock.readElapsed()));
                threadStarts = threadStarts == null ? new HashMap<String, Pair2<Long, Long>>() : threadStarts;
                threadStarts.put(pageName, new Pair2<>(now, clock.readUptime()));
                if (useOnlyAsync) {
                    MetricsHub.holder.get().begin(pageName);
                }
            }
        });
    }

    @Override
    public synchronized void onPageEnd(final String pageName) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (settings == null && DebugConfig.isDebug()) {
                    Logger6.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                // Only clockStartsA is checked; onPageStart fills all three maps in the same
                // runnable.
                if (clockStartsA == null || !clockStartsA.containsKey(pageName)) {
                    if (DebugConfig.isDebug()) {
                        Logger6.info(StringDecoder.decode(""), StringDecoder.decode("") + pageName + StringDecoder.decode(""));
                    }
                    return;
                }

                long startTs = clockStartsA.get(pageName).first;
                long startElapsedA = clockStartsA.get(pageName).second;
                // For example a start readTime of 2000 and an end of 9500 give duration 7500.
                long duration = clock.readTime() - startElapsedA;

                long startElapsedB = clockStartsB.get(pageName).second;
                long durationB = clock.readElapsed() - startElapsedB;

                long startElapsedC = threadStarts.get(pageName).second;
                long durationC = clock.readUptime() - startElapsedC;

                clockStartsA.remove(pageName);
                clockStartsB.remove(pageName);
                threadStarts.remove(pageName);

                // Only the readTime duration is tested; a negative value drops the page's hub data
                // and sends no event, while durationB and durationC are not checked.
                if (duration < 0) {
                    if (DebugConfig.isDebug()) {
                        Logger6.info(StringDecoder.decode(""), StringDecoder.decode("") + pageName + StringDecoder.decode("") + duration);
                    }
                    MetricsHub.holder.get().remove(pageName);
                    return;
                }

                Map<String, StatsCounter> perPage = MetricsHub.holder.get().getGroup(pageName);
                try {
                    JSONObject logJson = new JSONObject();
                    logJson.put(StringDecoder.decode(""), startTs);
                    logJson.put(StringDecoder.decode(""), System.currentTimeMillis());
                    // Details are added only when the page's group has entries, each item tagged
                    // with the page name.
                    if (perPage != null && perPage.size() > 0) {
                        JSONObject detailsObj = new JSONObject();
                        JSONArray arr = new JSONArray();
                        Set<Map.Entry<String, StatsCounter>> entries = perPage.entrySet();
                        try {
                            for (Map.Entry<String, StatsCounter> entry : entries) {
                                JSONObject item = entry.getValue().toJson();
                                item.put(StringDecoder.decode(""), pageName);
                                arr.put(item);
                            }
                            detailsObj.put(StringDecoder.decode(""), arr);
                            logJson.put(StringDecoder.decode(""), detailsObj);
                        } catch (JSONException ignore) {
                        }
                    }
                    // The page's hub group is removed once copied, whether or not building its
                    // details threw.
                    MetricsHub.holder.get().remove(pageName);

                    JSONObject metricsJson = new JSONObject();
                    // All three durations are keyed by the page name, the last two with fixed
                    // suffixes.
                    metricsJson.put(pageName, duration);
                    metricsJson.put(pageName + StringDecoder.decode(""), durationB);
                    metricsJson.put(pageName + StringDecoder.decode(""), durationC);

                    EventRecord record = new EventRecord();
                    record.eventType = StringDecoder.decode("");
                    record.contextJson = metricsJson;
                    record.payloadJson = logJson;

                    LabelSource labeled = new LabelSource(StringDecoder.decode(""), record.toJson());

                    // Without settings yet, the event waits until applySettings drains the queues
                    synchronized (PageSessionTracker.this) {
                        // Checked under the lock applySettings holds, so an event is either queued
                        // before a drain or sees settings already set.
                        if (settings == null) {
                            pendingEvents.add(labeled);
                            pendingKeys.add(pageName);
                            if (DebugConfig.isDebug()) {
                                Logger6.info(StringDecoder.decode(""), StringDecoder.decode(""));
                            }
                            return;
                        }
                    }

                    // settings is volatile and is never set back to null here, so it is still
                    // non-null after the lock is released.
                    applyFlag(labeled, settings.rawConfig, pageName);
                } catch (Exception e) {
                    ErrorReporter.report(e, StringDecoder.decode(""));
                }
            }
        });
    }

    /**
     * Submits labeled when the AdCondition check passes or extra maps key to exactly 1; a missing
     * key reads as 0 via optInt. For example extra {"p":1} with key "p" submits even when the
     * condition check is false.
     */
    private static void applyFlag(LabelSource labeled, JSONObject extra, String key) {
        boolean flagActive = AdCondition.checkType(StringDecoder.decode(""));
        boolean allowed = false;
        if (extra.optInt(key, 0) == 1) {
            allowed = true;
        }
        if (flagActive || allowed) {
            EventDispatcher.submitLabel(labeled);
        }
        if (DebugConfig.isDebug()) {
            Logger6.info(StringDecoder.decode(""), StringDecoder.decode("") + flagActive + StringDecoder.decode("") + allowed);
        }
    }

    @Override
    public synchronized void applySettings(TrackSettings trackSettings) {
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (trackSettings == null) {
            return;
        }
        this.settings = trackSettings;
        if (!started) {
            if (DebugConfig.isDebug()) {
                Logger6.info(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }
        if (trackSettings.resetMetrics) {
            MetricsHub.holder.get().clear();
            MetricsHub.holder.get().setAllowList(trackSettings.allowList);
            MetricsHub.holder.get().setDenyList(trackSettings.maxElapsedMs);
        }
        JSONObject extraJson = trackSettings.rawConfig;
        // Both queues are polled in lockstep, so keys stay matched to their events.
        while (!pendingEvents.queue.isEmpty()) {
            LabelSource labeled = pendingEvents.queue.poll();
            String key = pendingKeys.queue.poll();
            applyFlag(labeled, extraJson, key);
        }
        scheduleFlush();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (flushScheduled) {
            flushScheduled = false;
            TaskExecutors.get(c.a).cancel(flushTask);
        }
        clock.setEnabled(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (settings != null) {
            scheduleFlush();
        }
        startType = StringDecoder.decode("");
        clock.setEnabled(false);
    }

    @Override
    public void startSession(boolean cold, boolean hot) {
        coldStart = cold;
        hotStart = hot;
        if (started) {
            return;
        }
        started = true;
        ServiceRegistry.get(ConfigProvider.class);
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        ActivityLifeObserver.getInstance().register(this);

        android.content.SharedPreferences prefs = DebugConfig.getContext()
                .getSharedPreferences(StringDecoder.decode(""), android.content.Context.MODE_PRIVATE);
        // A stored value of -1, the default when nothing was written, skips the previous-run
        // report.
        long lastElapsed = prefs.getLong(StringDecoder.decode(""), -1);
        long lastFlushTs = prefs.getLong(StringDecoder.decode(""), 0);
        if (DebugConfig.isDebug()) {
            Logger6.d(StringDecoder.decode(""), StringDecoder.decode("") + lastElapsed);
        }

        // Report the values stored by the previous process run
        if (lastElapsed > -1) {
            long recordedSession = prefs.getLong(StringDecoder.decode(""), 0);
            long persistTs = prefs.getLong(StringDecoder.decode(""), 0);
            // For example stored values 5000 and 1000 give gap 4000; a gap of 0 or less sends
            // nothing.
            long gap = recordedSession - lastElapsed;
            if (DebugConfig.isDebug()) {
                Logger6.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + recordedSession
                        + StringDecoder.decode("") + persistTs
                        + StringDecoder.decode("") + gap);
            }
            if (gap > 0) {
                try {
                    JSONObject metricsJson = new JSONObject();
                    metricsJson.put(StringDecoder.decode(""), gap);

                    JSONObject extJson = new JSONObject();
                    // Whole minutes by integer division: 7200000 ms gives 120, and 59999 ms gives
                    // 0.
                    extJson.put(StringDecoder.decode(""), (persistTs - lastFlushTs) / 1000L / 60L);

                    JSONObject logJson = new JSONObject();
                    logJson.put(StringDecoder.decode(""), lastFlushTs);
                    logJson.put(StringDecoder.decode(""), persistTs);

                    long storedTotal = prefs.getLong(StringDecoder.decode(""), 0);
                    logJson.put(StringDecoder.decode(""), storedTotal);
                    logJson.put(StringDecoder.decode(""), lastElapsed);
                    logJson.put(StringDecoder.decode(""), recordedSession);

                    String groupJson = prefs.getString(StringDecoder.decode(""), "");
                    if (DebugConfig.isDebug()) {
                        Logger6.d(StringDecoder.decode(""), StringDecoder.decode("") + groupJson);
                    }
                    if (!TextUtils.isEmpty(groupJson)) {
                        JSONObject detailsObj = new JSONObject();
                        detailsObj.put(StringDecoder.decode(""), new JSONArray(groupJson));
                        logJson.put(StringDecoder.decode(""), detailsObj);
                    }
                    String implName = clock.implName;
                    if (!TextUtils.isEmpty(implName)) {
                        logJson.put(StringDecoder.decode(""), implName);
                    }

                    EventRecord record = new EventRecord();
                    record.eventType = StringDecoder.decode("");
                    record.contextJson = metricsJson;
                    record.paramsJson = extJson;
                    record.payloadJson = logJson;

                    // DebugReporter is flushed unconditionally here, and again after recording
                    // when it is enabled.
                    DebugReporter.flush();
                    if (DebugReporter.isEnabled()) {
                        g.yongshi(record.toJson());
                        DebugReporter.flush();
                    }

                    // settings is non-null here only if applySettings ran before startSession,
                    // since the provider's settings are applied further below.
                    if (settings != null && settings.reportEnabled) {
                        dispatchReport(record);
                        if (FeatureFlags.isDebug()) {
                            Logger6.info(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }
                } catch (JSONException ignore) {
                }
            }
        }

        // New baselines are written with the current time, and a third stored value is reset to 0.
        sessionStartElapsed = clock.readTime();
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(StringDecoder.decode(""), sessionStartElapsed);
        editor.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        editor.putLong(StringDecoder.decode(""), 0L);
        editor.apply();

        // Settings are fetched after started is set, so applySettings takes its full path of
        // draining and scheduling.
        ConfigProvider3 provider = ServiceRegistry.get(ConfigProvider3.class);
        if (provider != null) {
            TrackSettings tracked = provider.getConfig();
            if (tracked != null) {
                applySettings(tracked);
            }
        }
    }

    /**
     * Creation, stop and destroy need no work; only resume and pause drive the tracker.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
