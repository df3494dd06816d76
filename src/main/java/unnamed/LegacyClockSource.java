package unnamed;

import android.os.SystemClock;

/** The clock source before API 28: the elapsed real time in ms. */
public final class LegacyClockSource extends ClockSource {
    @Override
    protected long now() {
        return SystemClock.elapsedRealtime();
    }
}
