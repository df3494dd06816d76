package unnamed;

/** The ad SDK's log; it writes through {@link Logger5}. */
public final class AdLogger {

    private AdLogger() {
    }

    public static void log(String tag, String msg) {
        Logger5.log(tag, msg);
    }
}
