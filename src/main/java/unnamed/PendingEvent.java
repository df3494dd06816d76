package unnamed;

/** One launch whose stage times EventTracker collects until it reports them. */
public final class PendingEvent {
    public final String key;
    public final long startTime;
    public long stage1End;
    public long stage2Start;
    public long stage2End;
    public long stage3Start;
    public long callbackTime;

    public PendingEvent(String key, long startTime) {
        this.key = key;
        this.startTime = startTime;
    }
}
