package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** A snapshot of the process's threads (name and state) at the time a lag is sampled. */
public final class SnapshotProvider {
    private static final SnapshotProvider instance = new SnapshotProvider();

    private SnapshotProvider() {
    }

    public static SnapshotProvider getInstance() {
        return instance;
    }

    public JSONObject getSnapshot() {
        JSONObject snapshot = new JSONObject();
        try {
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                Thread thread = entry.getKey();
                snapshot.put(thread.getName() + '#' + thread.getId(), thread.getState().name());
            }
        } catch (JSONException | SecurityException e) {
            return snapshot;
        }
        return snapshot;
    }
}
