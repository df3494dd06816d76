package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the hooks on a system service (alarms, binder calls, traced methods): the records of the calls that
 * its hook saw, by key; at each tick of MonitorConfig2 it goes through them over the time since the last tick,
 * reports a call held too long, stores the held time as an event of its type and reports the rates a minute.
 */
public abstract class BaseMethodHook<T extends BaseJsonModel> implements EventHandler2, MethodHook {
    public final String type;
    public final Map<Integer, T> records = new ConcurrentHashMap<>();
    /** Start of the time that the next tick goes through. */
    public long startTime = System.currentTimeMillis();
    /** Whether the app was in the background at {@link #startTime}. */
    public boolean initialStopped = !ActivityLifeObserver.getInstance().isForeground();
    private int calls;
    private long heldTime;

    public BaseMethodHook(String type) {
        this.type = type;
    }

    public abstract String getHookName();

    /** A hooked call that begins something held. */
    public void onCallStart() {
        calls++;
    }

    /** A hooked call that ends something held. */
    public void onCallEnd() {
        calls++;
    }

    @Override
    public void onResume() {
        long now = System.currentTimeMillis();
        heldTime = 0;
        processRange(startTime, now);
        boolean foreground = ActivityLifeObserver.getInstance().isForeground();
        if (heldTime > 0) {
            EventUploader.Holder.getInstance().dispatch(new MethodEvent(foreground, now, type, heldTime));
        }
        double perMinute = 60000.0 / Math.max(1, now - startTime) * MonitorConfig2.timeScale;
        reportUsage(calls * perMinute, heldTime * perMinute);
        for (Map.Entry<Integer, T> entry : records.entrySet()) {
            if (entry.getValue().endTime > 0 && entry.getValue().endTime <= now) {
                records.remove(entry.getKey());
            }
        }
        calls = 0;
        startTime = now;
        initialStopped = !foreground;
    }

    /** Goes through the records over the given time. */
    public void processRange(long start, long end) {
        for (T record : records.values()) {
            processRecord(record, start, end);
        }
    }

    /** Adds the part of the call's hold that falls in the given time, and reports it when it is long. */
    public void processRecord(BaseJsonModel record, long start, long end) {
        long from = Math.max(record.startTime, start);
        long to = record.endTime < 0 ? end : Math.min(record.endTime, end);
        if (to > from) {
            heldTime += to - from;
            reportLongRunning(record, to - from);
        }
    }

    /** Reports a call held for the given time, when that is over its limit. */
    public void reportLongRunning(BaseJsonModel record, long duration) {
    }

    /** Reports the calls a minute and the held time a minute, when over their limits. */
    public void reportUsage(double callsPerMinute, double heldPerMinute) {
    }
}
