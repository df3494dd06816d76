package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** The upload back-off: how long to wait after failures or as the server asked, and the last send times. */
public final class RetryState {
    private static final RetryState INSTANCE = new RetryState();
    public volatile NetworkConfig networkConfig;
    public volatile boolean connected;
    public volatile boolean active;
    public int sendCount;
    public int failCount;
    public int backoffLevel;
    public long backoffMillis;
    public int serverDelayMillis;
    public final AtomicLong lastSuccessTime = new AtomicLong();
    public final AtomicLong lastSendTime = new AtomicLong();
    private volatile long nextSendTime;

    public static RetryState getInstance() {
        return INSTANCE;
    }

    /** No upload before the longer of the back-off and the server's delay has passed. */
    public synchronized void applyBackoff() {
        nextSendTime = System.currentTimeMillis() + Math.max(backoffMillis, serverDelayMillis);
    }

    public synchronized void reset() {
        backoffLevel = 0;
        backoffMillis = 0;
        serverDelayMillis = 0;
        nextSendTime = 0;
    }

    public boolean canSend(long now) {
        return now >= nextSendTime;
    }
}
