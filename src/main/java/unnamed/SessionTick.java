package unnamed;

import org.json.JSONObject;

/** Reports a session's length (ms) and today's count of visits as an event of the monitoring pipeline. */
public final class SessionTick implements Runnable {
    private final long sessionMs;
    private final int dailyCount;

    public SessionTick(long sessionMs, int dailyCount) {
        this.sessionMs = sessionMs;
        this.dailyCount = dailyCount;
    }

    @Override
    public void run() {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), sessionMs);
            params.put(StringDecoder.decode(""), dailyCount);
            EventDispatcher.submitEvent(ActivityTracker2.LABEL, params);
        } catch (Exception e) {
            Logger5.warn(ActivityTracker2.TAG, String.valueOf(e));
        }
    }
}
