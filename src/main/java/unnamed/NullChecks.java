package unnamed;

/** Null checks. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }
}
