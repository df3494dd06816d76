package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What the battery monitors report beside their readings: their collect interval and level threshold, the
 * seconds since this start and the count of the app's starts.
 */
public final class SettingsHub {
    public static final AtomicReference<SettingsHub> instance = new AtomicReference<>(new SettingsHub());

    public long intervalMs = 10 * 60 * 1000L;
    public int levelThreshold = 20;
    public long sessionSeconds;
    public int launchCount;
    private long startedAt = -1;

    /** Counts this start, once a process. */
    public synchronized void init() {
        if (startedAt >= 0) {
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        Context context = FeatureFlags.getAppContext();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("battery_settings", Context.MODE_PRIVATE);
            launchCount = prefs.getInt("launch_count", 0) + 1;
            prefs.edit().putInt("launch_count", launchCount).apply();
        }
    }

    /** Brings the session's length up to now. */
    public synchronized void refresh() {
        init();
        sessionSeconds = (SystemClock.elapsedRealtime() - startedAt) / 1000;
    }
}
