package unnamed;

/** Session facts that the upload builder stamps into records. */
public final class RuntimeState {
    /** The channel that the record rules are matched against. */
    public static String getValidationContext() {
        return FeatureFlags.getChannel();
    }

    public static long getSessionStamp() {
        return FeatureFlags.getSessionStartTime();
    }
}
