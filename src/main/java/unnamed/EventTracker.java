/*
 * Collects per-event stage timestamps and turns finished events into a JSON report handed to
 * EventSender. track creates a PendingEvent at the start of the first stage name and fills later
 * stage fields on whichever event is newest in the deque. The third stage's start, or
 * setCallbackTime, then schedules flushPending on ThreadPool. flushPending drains events from the
 * newest end, drops those whose end time is not between 0 and maxGapMs after their start, and tags
 * each report with whether its key was reported before. Calls must arrive in stage order, because
 * every update targets only the last event.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventTracker {

    /**
     * Every key ever reported; it is never cleared, so flushPending can mark repeats with 2
     * instead of 1.
     */
    private static final HashSet<String> reportedKeys = new HashSet<>(32);
    /**
     * Events in creation order; all updates and the flush work on the tail.
     */
    private static final ConcurrentLinkedDeque<PendingEvent> pendingEvents = new ConcurrentLinkedDeque<>();

    /**
     * Upper bound, in milliseconds, from an event's start to its end time; events with a larger or
     * negative gap are dropped without being sent.
     */
    private static long maxGapMs = 10000;

    public static void setMaxGapMs(long ms) {
        maxGapMs = ms;
    }

    public static void flushPending() {
        try {
            // The loop is bounded by the size at entry, so events added during the flush are not
            // chased; the returns below can stop it earlier.
            int count = pendingEvents.size();
            for (int idx = 0; idx < count; idx++) {
                PendingEvent last = pendingEvents.peekLast();
                if (last == null) return;
                // The newest event has reached neither the third stage nor a callback, so it stays
                // queued and nothing older is flushed either.
                if (last.stage3Start == 0 && last.callbackTime == 0) return;
                PendingEvent pending = pendingEvents.pollLast();
                // The event has already been polled, so one missing any stage-one or stage-two
                // timestamp is discarded and the flush stops.
                boolean ready = pending.startTime > 0 && pending.stage1End > 0 && pending.stage2Start > 0 && pending.stage2End > 0;
                if (!ready) {
                    if (FeatureFlags.isDebug()) {
                        ErrorReporter.get().report(StringDecoder.decode(""));
                    }
                    return;
                }
                JSONObject stage1Obj = new JSONObject();
                stage1Obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
                stage1Obj.put(StringDecoder.decode(""), pending.startTime);
                stage1Obj.put(StringDecoder.decode(""), pending.stage1End);
                JSONObject stage2Obj = new JSONObject();
                stage2Obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
                stage2Obj.put(StringDecoder.decode(""), pending.stage2Start);
                stage2Obj.put(StringDecoder.decode(""), pending.stage2End);
                JSONObject stage3Obj = new JSONObject();
                stage3Obj.put(StringDecoder.decode(""), StringDecoder.decode(""));
                stage3Obj.put(StringDecoder.decode(""), pending.stage3Start);
                JSONArray stageArr = new JSONArray();
                stageArr.put(stage1Obj);
                stageArr.put(stage2Obj);
                stageArr.put(stage3Obj);
                // A callback entry is appended as a fourth stage only when a callback time was
                // recorded.
                if (pending.callbackTime > 0) {
                    JSONObject callbackObj = new JSONObject();
                    callbackObj.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    callbackObj.put(StringDecoder.decode(""), pending.callbackTime);
                    stageArr.put(callbackObj);
                }
                JSONObject eventData = new JSONObject();
                eventData.put(StringDecoder.decode(""), StringDecoder.decode(""));
                eventData.put(StringDecoder.decode(""), StringDecoder.decode(""));
                eventData.put(StringDecoder.decode(""), pending.startTime);
                // The end time is the callback time if one exists, else the third-stage start.
                // Example: start 1000, callback 12500, default gap 10000 gives 11500, which
                // exceeds the bound, so the event is skipped and the loop moves to the next older
                // one.
                if (pending.callbackTime > 0) {
                    eventData.put(StringDecoder.decode(""), pending.callbackTime);
                    if (pending.callbackTime - pending.startTime < 0 || pending.callbackTime - pending.startTime > maxGapMs) {
                        continue;
                    }
                } else {
                    eventData.put(StringDecoder.decode(""), pending.stage3Start);
                    if (pending.stage3Start - pending.startTime < 0 || pending.stage3Start - pending.startTime > maxGapMs) {
                        continue;
                    }
                }
                eventData.put(StringDecoder.decode(""), stageArr);
                // The first report of a key yields 1 and any later one yields 2; the key is added
                // only after the lookup, so the lookup sees only earlier reports.
                int count2 = reportedKeys.contains(pending.key) ? 2 : 1;
                reportedKeys.add(pending.key);
                eventData.put(StringDecoder.decode(""), count2);
                eventData.put(StringDecoder.decode(""), 1);
                eventData.put(StringDecoder.decode(""), pending.key);
                JSONObject evtObj = new JSONObject();
                evtObj.put(StringDecoder.decode(""), eventData);
                if (FeatureFlags.isDebug()) {
                    Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                EventSender.send(StringDecoder.decode(""), evtObj);
            }
        } catch (Exception ex) {
            if (FeatureFlags.isDebug()) {
                ex.printStackTrace();
            }
        }
    }

    public static void track(String key, String stage, boolean isStart) {
        if (TextUtils.equals(StringDecoder.decode(""), stage)) {
            if (isStart) {
                AppEventTracker.markStart();
                // Once more than ten events are waiting, all are dropped before the new one is
                // added, so at most eleven are ever pending.
                if (pendingEvents.size() > 10) {
                    pendingEvents.clear();
                }
                PendingEvent pending = new PendingEvent(key, System.currentTimeMillis());
                pendingEvents.add(pending);
            } else {
                AppEventTracker.markEnd();
                PendingEvent pending = pendingEvents.peekLast();
                // The newest event is updated only if it has a non-empty key; the key argument is
                // not compared with it here.
                if (pending != null && !TextUtils.isEmpty(pending.key)) {
                    pending.stage1End = System.currentTimeMillis();
                }
            }
            return;
        }
        if (TextUtils.equals(StringDecoder.decode(""), stage)) {
            if (isStart) {
                AppEventTracker.markLoadBegin();
                PendingEvent pending = pendingEvents.peekLast();
                if (pending != null && !TextUtils.isEmpty(pending.key)) {
                    pending.stage2Start = System.currentTimeMillis();
                }
            } else {
                AppEventTracker.markLoadEnd(key);
                PendingEvent pending = pendingEvents.peekLast();
                if (pending != null && !TextUtils.isEmpty(pending.key)) {
                    pending.stage2End = System.currentTimeMillis();
                }
            }
            return;
        }
        if (TextUtils.equals(StringDecoder.decode(""), stage)) {
            if (isStart) {
                PendingEvent pending = pendingEvents.peekLast();
                // The third-stage start is stamped only once per event. A flush is scheduled here
                // only when FileLookup.find returns null for the key; otherwise it is left to
                // setCallbackTime.
                if (pending != null && pending.stage3Start == 0 && !TextUtils.isEmpty(pending.key)) {
                    pending.stage3Start = System.currentTimeMillis();
                    if (FileLookup.find(key) == null) {
                        ThreadPool.get().execute(new Runnable() {
                            @Override
                            public void run() {
                                flushPending();
                            }
                        });
                    }
                }
            }
            return;
        }
        // These last two stages only forward to AppEventTracker and leave pending events
        // untouched.
        if (TextUtils.equals(StringDecoder.decode(""), stage)) {
            if (isStart) {
                AppEventTracker.markRenderBegin();
            } else {
                AppEventTracker.markRenderEnd();
            }
            return;
        }
        if (TextUtils.equals(StringDecoder.decode(""), stage)) {
            if (isStart) {
                AppEventTracker.markPaintBegin();
            } else {
                AppEventTracker.markPaintEnd();
            }
        }
    }

    /**
     * Records the callback only when the key matches the newest event's key, then flushes on the
     * pool; an empty deque or a different key changes nothing.
     */
    public static void setCallbackTime(long time, String key) {
        PendingEvent pending = pendingEvents.peekLast();
        if (pending == null || !TextUtils.equals(key, pending.key)) return;
        pending.callbackTime = time;
        ThreadPool.get().execute(new Runnable() {
            @Override
            public void run() {
                flushPending();
            }
        });
    }
}
