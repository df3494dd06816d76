package unnamed;

/** Hears the session's start, the pages' starts and ends, and the tracking settings. */
public interface MonitorListener {
    void startSession(boolean cold, boolean hot);

    void onPageStart(String pageName, boolean useOnlyAsync);

    void onPageEnd(String pageName);

    void applySettings(TrackSettings settings);
}
