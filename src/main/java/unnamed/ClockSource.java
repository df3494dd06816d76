package unnamed;

import android.os.SystemClock;

/**
 * A stopwatch that counts only while it is enabled: the time of its own clock ({@link #now()}), the elapsed
 * real time and the uptime, each in ms.
 */
public abstract class ClockSource {
    private boolean started;
    private boolean enabled;
    private long time;
    private long elapsed;
    private long uptime;
    private long markTime;
    private long markElapsed;
    private long markUptime;

    /** The current time of this clock (ms). */
    protected abstract long now();

    public synchronized void start() {
        if (!started) {
            started = true;
            setEnabled(true);
        }
    }

    public synchronized void setEnabled(boolean on) {
        if (on == enabled) {
            return;
        }
        if (on) {
            markTime = now();
            markElapsed = SystemClock.elapsedRealtime();
            markUptime = SystemClock.uptimeMillis();
        } else {
            time = readTime();
            elapsed = readElapsed();
            uptime = readUptime();
        }
        enabled = on;
    }

    public synchronized long readTime() {
        return enabled ? time + now() - markTime : time;
    }

    public synchronized long readElapsed() {
        return enabled ? elapsed + SystemClock.elapsedRealtime() - markElapsed : elapsed;
    }

    public synchronized long readUptime() {
        return enabled ? uptime + SystemClock.uptimeMillis() - markUptime : uptime;
    }
}
