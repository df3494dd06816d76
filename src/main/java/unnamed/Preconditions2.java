package unnamed;

import java.util.Objects;

/** Null checks of arguments. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
