package unnamed;

/** The app's share of the device's CPU time since the previous reading (-1 when it can't be read). */
public final class CpuLoadProbe {
    private static long lastApp = -1;
    private static long lastTotal = -1;

    private CpuLoadProbe() {
    }

    public static synchronized double getCpuLoad() {
        long app = SystemStats.getAppCpuTime();
        long total = SystemStats.getTotalCpuTime();
        double load = lastTotal < 0 || total <= lastTotal ? -1 : (double) (app - lastApp) / (total - lastTotal);
        lastApp = app;
        lastTotal = total;
        return load;
    }
}
