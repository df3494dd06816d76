package unnamed;

/** The upload host that the settings named last, for the parts that build their URLs from it. */
public final class HostCache {
    public static volatile String host = "";

    public static void add(String newHost) {
        host = newHost;
    }
}
