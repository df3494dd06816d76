package unnamed;

/** Holds the recent events kept for debugging. */
public final class HeaderCache {
    private static final HeaderCache INSTANCE = new HeaderCache();
    public final RecentEvents recentEvents = new RecentEvents();

    public static HeaderCache getInstance() {
        return INSTANCE;
    }
}
