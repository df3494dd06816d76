package unnamed;

/** The upload sender's debug switch (the core's) and the default of a missing stored number. */
public final class Constants {
    public static final long DEFAULT_LONG_VALUE = -1L;

    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }
}
