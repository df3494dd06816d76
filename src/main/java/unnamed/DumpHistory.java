package unnamed;

/** When the last heap dump started, and whether the monitor may start one. */
public final class DumpHistory {
    private static final DumpHistory instance = new DumpHistory();

    private DumpHistory() {
    }

    public static DumpHistory getInstance() {
        return instance;
    }

    public void setLastDumpTime(long time) {
        MemoryDumpManager.getInstance().recordTime(time);
    }

    public static boolean isMonitorEnabled() {
        return MonitorState.enabled;
    }
}
