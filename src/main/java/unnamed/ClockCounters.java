package unnamed;

import android.os.SystemClock;

/**
 * The time since the clock's start split four ways: awake (uptime) or asleep, each while the clock was disabled
 * or enabled (ms).
 */
public final class ClockCounters {
    private final ElapsedClock owner;
    private final long startUptime = SystemClock.uptimeMillis();
    private final long startElapsed = SystemClock.elapsedRealtime();

    ClockCounters(ElapsedClock owner) {
        this.owner = owner;
    }

    /** Awake while disabled. */
    public long getCounterA() {
        return SystemClock.uptimeMillis() - startUptime - getCounterB();
    }

    /** Awake while enabled. */
    public long getCounterB() {
        return owner.readUptime();
    }

    /** Asleep while disabled. */
    public long getCounterC() {
        long asleep = SystemClock.elapsedRealtime() - startElapsed - (SystemClock.uptimeMillis() - startUptime);
        return asleep - getCounterD();
    }

    /** Asleep while enabled. */
    public long getCounterD() {
        return owner.readElapsed() - owner.readUptime();
    }
}
