package unnamed;

/** The times at which the stages of the app's last launch began and ended, and the key its load ended with. */
public final class AppEventTracker {
    static volatile long start;
    static volatile long end;
    static volatile long loadBegin;
    static volatile long loadEnd;
    static volatile String loadKey;
    static volatile long renderBegin;
    static volatile long renderEnd;
    static volatile long paintBegin;
    static volatile long paintEnd;

    private AppEventTracker() {
    }

    public static void markStart() {
        start = System.currentTimeMillis();
    }

    public static void markEnd() {
        end = System.currentTimeMillis();
    }

    public static void markLoadBegin() {
        loadBegin = System.currentTimeMillis();
    }

    public static void markLoadEnd(String key) {
        loadKey = key;
        loadEnd = System.currentTimeMillis();
    }

    public static void markRenderBegin() {
        renderBegin = System.currentTimeMillis();
    }

    public static void markRenderEnd() {
        renderEnd = System.currentTimeMillis();
    }

    public static void markPaintBegin() {
        paintBegin = System.currentTimeMillis();
    }

    public static void markPaintEnd() {
        paintEnd = System.currentTimeMillis();
    }
}
