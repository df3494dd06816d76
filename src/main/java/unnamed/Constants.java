package unnamed;

/** The upload sender's debug switch: the core's debug switch. */
public final class Constants {
    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }
}
