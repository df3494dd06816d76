package unnamed;

/** Stand-in for the push SDK's helpers (stubs/, see README). */
public final class PushUtils {

    private PushUtils() {
    }

    /** A status sent as text; -1 where it is no number. */
    public static int parseStatus(String payload) {
        try {
            return Integer.parseInt(payload.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
