package unnamed;

import android.os.SystemClock;

/** The clock source of API 28 and later: the elapsed real time in ns, counted in ms. */
public final class ModernClockSource extends ClockSource {
    @Override
    protected long now() {
        return SystemClock.elapsedRealtimeNanos() / 1000000L;
    }
}
