/*
 * Collects method events, stores them through a lazily obtained SessionStore, and turns stored
 * batches into TraceStats reports. dispatch runs on the thread pool: until ready is set,
 * main-process events are parked in the bounded pending list, and after that each event is stamped
 * with session, scene and tag and then inserted. startUpload also runs on the pool. It first
 * reports rows left from earlier runs when in the main process, then sets ready and replays
 * pending through dispatch, so it must run before parked events can reach storage. processBatch
 * folds one batch into a TraceStats and reports it when the threshold checks pass.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.frameworks.core.apm.cc.store.SessionStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * method event uploader
 */
public final class EventUploader {
    /**
     * Volatile because dispatch tasks on pool threads read it while the startUpload task sets it;
     * no code here sets it back to false.
     */
    public volatile boolean ready = false;

    /**
     * current session id
     */
    public String sessionId;

    /**
     * Applied to every parked event and to stored events that arrive with an empty tag.
     */
    public String defaultTag = "";

    /**
     * Guarded by its own monitor; holds at most 101 events, because the oldest is dropped only
     * once the size exceeds 100 before an add.
     */
    public final LinkedList<MethodEvent> pending = new LinkedList<>();

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created lazily under the JVM's class-initialization locking.
     */
    public static final class Holder {
        private static final EventUploader INSTANCE = new EventUploader((byte) 0);

        public static EventUploader getInstance() {
            return INSTANCE;
        }
    }

    // used by Holder to create the single instance
    public EventUploader(byte b) {
        // The byte argument is ignored; it only gives Holder a public route to the private
        // no-argument constructor.
        this();
    }

    private EventUploader() {
    }

    /**
     * 上报之前保存的数据，然后补发 pending 的事件
     */
    public final void startUpload() {
        if (FeatureFlags.isDebug()) {
            Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        // All storage work runs off the calling thread, so startUpload returns at once.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                // step 1 上报启动时上次的数据
                if (FeatureFlags.isMainProcess()) {
                    // One TraceStats receives the old batch and then every scene group below, so
                    // their totals add up in a single object.
                    TraceStats summary = new TraceStats();
                    // query old trace stat rows
                    List<MethodEvent> oldEvents = queryEvents(true, 0);

                    // An empty or failed query skips reporting and goes straight to releasing
                    // pending events.
                    if (!CollectionUtils.isEmpty(oldEvents)) {
                        boolean success = false;
                        try {
                            // An exception counts the same as a failed threshold check: success
                            // stays false.
                            success = processBatch(summary, oldEvents);
                        } catch (Exception ignored) {
                        }

                        // The batch is non-empty here; the last row's id is what gets marked done,
                        // and its time is passed to the follow-up query.
                        MethodEvent lastEvent = oldEvents.get(oldEvents.size() - 1);
                        long lastId = lastEvent.id;
                        long lastTime = lastEvent.time;
                        if (!success) {
                            if (FeatureFlags.isDebug()) {
                                Logger7.warn(EncodedKeys.encodedKey02, StringDecoder.decode(""));
                            }
                            // mark the batch as handled even though it was not reported
                            markBatchDone(lastId);
                        } else {
                            if (FeatureFlags.isDebug()) {
                                Logger7.debug(EncodedKeys.encodedKey02, StringDecoder.decode(""));
                            }
                            List<MethodEvent> stackEvents = queryEvents(false, lastTime);

                            // group events by scene
                            Map<String, List<MethodEvent>> eventsGroupByScene = new HashMap<>(4);
                            // The HashMap leaves group order unspecified, while each list keeps
                            // query order; for example, scenes a,b,a give a=[e1,e3] and b=[e2].
                            for (MethodEvent methodEvent : stackEvents) {
                                List<MethodEvent> eventsInScene = eventsGroupByScene.get(methodEvent.scene);
                                if (eventsInScene != null ) {
                                    eventsInScene.add(methodEvent);
                                } else {
                                    eventsInScene = new LinkedList<>();
                                    eventsInScene.add(methodEvent);
                                    eventsGroupByScene.put(methodEvent.scene, eventsInScene);
                                }
                            }

                            try {
                                // Every group holds at least one event, so processBatch's get(0)
                                // succeeds; an exception stops the remaining groups, but the
                                // summary is still reported.
                                for (List<MethodEvent> eventsInScene : eventsGroupByScene.values()) {
                                    processBatch(summary, eventsInScene);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // report the values collected over all groups as one record
                            summary.activeCount = summary.collectedActiveCount;
                            summary.inactiveCount = summary.collectedInactiveCount;
                            summary.foregroundDuration = summary.collectedForegroundDuration;
                            summary.backgroundDuration = summary.collectedBackgroundDuration;
                            summary.foregroundTime = summary.collectedForegroundTime;
                            summary.backgroundTime = summary.collectedBackgroundTime;
                            summary.primaryTotal = summary.collectedPrimaryTotal;
                            summary.secondaryTotal = summary.collectedSecondaryTotal;

                            // Cleared so the combined record is not marked as threshold-checked by
                            // whatever the last processBatch call left.
                            summary.thresholdChecked = false;
                            summary.sceneName = StringDecoder.decode("");
                            try {
                                summary.report(false);
                            } catch (Exception ignored) {
                            }

                            // The old batch's last id is marked on both paths, whether or not the
                            // scene reports succeeded.
                            markBatchDone(lastId);
                        }
                    }
                }

                // step 2 补发 pending 的数据
                ready = true;

                LinkedList<MethodEvent> unprocessEvents;
                // Copying under the lock and then iterating the copy lets the replay below run
                // without holding pending's monitor.
                synchronized (pending) {
                    unprocessEvents = new LinkedList<>(pending);
                    pending.clear();
                }

                // ready is already true, so each replayed event is stored rather than parked
                // again; dispatch queues one more pool task per event.
                for (MethodEvent methodEvent : unprocessEvents) {
                    dispatch(methodEvent);
                }
            }
        });
    }

    /**
     * process a batch of events (a stack event content)
     *
     * @param events a batch of events
     * @return true if events are processed successfully
     */
    public static boolean processBatch(TraceStats stat, List<MethodEvent> events) {
        // Maps an event type to its handler; a type with no handler adds nothing to the stats.
        Map<String, EventHandler2> handlers = MonitorConfig2.getInstance().monitors;
        StringBuilder stackBuilder = new StringBuilder();
        String stackKey = null;
        for (MethodEvent event : events) {
            // A session is appended only when it differs from the previous event's, so sessions
            // s1,s1,s2,s1 build the stack "s1s2s1".
            if (stackKey == null || !stackKey.equals(event.session)) {
                stackKey = event.session;
                stackBuilder.append(stackKey);
            }

            // Events of this one type only add their value to primaryTotal or secondaryTotal,
            // chosen by the primary flag, and bypass the handlers.
            if (StringDecoder.decode("").equals(event.type)) {
                if (event.primary) {
                    stat.primaryTotal += event.value;
                } else {
                    stat.secondaryTotal += event.value;
                }
                continue;
            }

            EventHandler2 handler = handlers.get(event.type);
            if (handler != null) {
                handler.accumulateStats(stat, event);
            }
        }

        // events must be non-empty, since get(0) throws IndexOutOfBoundsException on an empty
        // list; the first event sets both the threshold flag and the scene for the whole batch.
        MethodEvent firstEvent = events.get(0);
        stat.thresholdChecked = firstEvent.traceEnabled;
        // Checks apply only when the first event has traceEnabled, which dispatch sets for
        // main-process events; failing either check discards the stats and reports nothing.
        if (stat.thresholdChecked
                && (!stat.checkPrimary()
                    || !stat.checkSecondary())) {
            stat.discard();
            if (FeatureFlags.isDebug()) {
                Logger7.warn(EncodedKeys.encodedKey02, StringDecoder.decode(""));
            }
            return false;
        }

        // pass send threshold
        stat.sceneName = firstEvent.scene;
        stat.stack = stackBuilder.toString();

        // The result of report(true) becomes the batch's success value.
        return stat.report(true);
    }

    public final void dispatch(final MethodEvent event) {
        // A null event is dropped before any logging or task is queued.
        if (event == null) {
            return;
        }

        if (FeatureFlags.isDebug()) {
            Logger7.debug(EncodedKeys.encodedKey02, new StringBuilder(StringDecoder.decode("")).append(event.toString()).toString());
        }

        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                if (FeatureFlags.isDebug()) {
                    Logger7.debug(EncodedKeys.encodedKey02, new StringBuilder(StringDecoder.decode("")).append(event.toString()).append(StringDecoder.decode("")).append(ready).toString());
                }

                // Events outside the main process are never parked and are stored at once, even
                // before startUpload runs.
                if (!ready && FeatureFlags.isMainProcess()) {
                    event.tag = defaultTag;
                    // not ready yet: keep the event until startUpload sends it, dropping the oldest when full
                    synchronized (pending) {
                        // Example: with 101 parked events, the oldest is polled to leave 100, and
                        // the new one brings the count back to 101.
                        if (pending.size() > 100) {
                            pending.poll();
                        }
                        pending.add(event);
                    }
                    return;
                }

                // The first stored event fixes the session id as the current time in milliseconds,
                // written as a string; later events reuse it.
                if (TextUtils.isEmpty(sessionId)) {
                    sessionId = String.valueOf(System.currentTimeMillis());
                }
                // traceEnabled, scene and session are overwritten on every stored event whatever
                // the caller set; only a non-empty tag is kept.
                event.traceEnabled = FeatureFlags.isMainProcess();
                event.scene = FeatureFlags.getProcessName();
                event.session = sessionId;
                if (TextUtils.isEmpty(event.tag)) {
                    event.tag = defaultTag;
                }
                try {
                    if (FeatureFlags.isDebug()) {
                        Logger7.debug(EncodedKeys.encodedKey02, StringDecoder.decode("").concat(String.valueOf(event)));
                    }
                    sessionStore().insertSession(event);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Storage errors are ignored, and the calling startUpload task carries on.
     */
    public final void markBatchDone(long id) {
        try {
            sessionStore().markUploaded(id);
        } catch (Exception ignored) {
        }
    }

    /**
     * Any exception from the store yields an empty list, which startUpload treats as nothing to
     * report.
     */
    public final List<MethodEvent> queryEvents(boolean all, long time) {
        List<MethodEvent> events;
        try {
            events = sessionStore().querySessions(all, time);
        } catch (Exception ignored) {
            events = Collections.emptyList();
        }
        return events;
    }

    private SessionStore store;
    /**
     * Fetches SessionStore.getInstance on first use and keeps it in store for later calls.
     */
    public final SessionStore sessionStore() {
        if (store == null) {
            store = SessionStore.getInstance();
        }
        return store;
    }
}
