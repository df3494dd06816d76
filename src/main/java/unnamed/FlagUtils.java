package unnamed;

/** Bit flags. */
public final class FlagUtils {

    private FlagUtils() {
    }

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
